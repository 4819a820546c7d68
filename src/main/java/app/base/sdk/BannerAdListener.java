package app.base.sdk;

import android.view.View;

/**
 * Banner广告的接口
 */
public interface BannerAdListener extends CloseListener {

    /**
     * 广告加载成功回调
     *
     * @param adView 返回广告的view视图
     */
    void onLoaded(View adView);

    /**
     * 广告加载错误回调
     */
    void onError(int code, String message);

    /**
     * 广告显示回调
     */
    void onAdShow();

    /**
     * 点击回调
     */
    void onClick();

}
