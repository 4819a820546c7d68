/*
 * Reports rendered template ad views as a list, plus per-view show and click events and a load
 * error.
 */
package app.base.sdk;

import android.view.View;

import java.util.List;

/**
 * 原生模板广告 数据监听器
 */
public interface NativeViewAdListener {

    void onAdShow(View view);

    /**
     * 渲染回调
     */
    void onLoaded(List<View> viewList);

    /**
     * 错误回调
     */
    void onError(int code, String message);


    void onClick(View view);
}
