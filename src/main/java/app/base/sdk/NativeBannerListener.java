package app.base.sdk;

import android.view.View;

/**
 * 自渲染Banner广告的接口
 */
public interface NativeBannerListener extends CloseListener {

    /**
     * 广告加载成功回调
     *
     * @param adView 渲染后的view视图
     */
    void onLoaded(View adView);

    /**
     * 广告加载错误回调
     */
    void onError(int errorCode, String errorMsg);

    /**
     * 广告显示回调
     */
    void onAdShow();

    /**
     * 广告被点击回调
     */
    void onClick();


}
