/*
 * Stores the server's audit verdict in the app's isAuditByServer: true from onAudit and false from
 * onNormal. Once set, checkServerAuditAndStart runs its task at once.
 */
package app.base.sdk;

import app.timing.Logger;

/**
 * 用于服务端返回状态变更的监听
 */
public class ServerAuditListener implements AuditCallback {

    public final SdkInitHelper helper;

    public ServerAuditListener(SdkInitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAudit() {
        Logger.d("onAudit");
        helper.app.isAuditByServer = true;
    }

    @Override
    public void onNormal() {
        Logger.d("onNormal");
        helper.app.isAuditByServer = false;
    }
}
