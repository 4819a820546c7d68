/*
 * Two-outcome callback for the privacy prompt: agree or refuse.
 */
package app.base.sdk;

/**
 * 同意/不同意 隐私协议的回调
 */
public interface PrivacyCallback {

    void onAgree();

    void onRefuse();
}
