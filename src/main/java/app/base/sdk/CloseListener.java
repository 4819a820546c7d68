/*
 * Single-callback interface that both banner listener interfaces extend to learn their container
 * closed.
 */
package app.base.sdk;

public interface CloseListener {

    /**
     * 广告容器关闭回调
     */
    void onClosed();
}
