package app.base.sdk;

/**
 * 广告ID信息
 */
public class AdInfo extends AdBaseInfo {

}
