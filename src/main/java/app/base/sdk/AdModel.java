package app.base.sdk;

/**
 * 广告信息
 */
public class AdModel extends BaseModel {


}
