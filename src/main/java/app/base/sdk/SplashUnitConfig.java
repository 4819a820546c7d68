/*
 * Supplies four non-null unit id strings: splash, native lock-screen, lock-screen video and
 * floating view.
 */
package app.base.sdk;

import androidx.annotation.NonNull;

public interface SplashUnitConfig {
    /**
     * @return 开屏广告ID
     */
    @NonNull
    String getSplashUnitId();

    /**
     * @return 原生锁屏广告ID
     */
    @NonNull
    String getLockUnitId();

    /**
     * 锁屏视频广告
     */
    @NonNull
    String getLockVideoUnitId();

    /**
     * 浮窗ID
     */
    @NonNull
    String getFloatViewUnitId();
}
