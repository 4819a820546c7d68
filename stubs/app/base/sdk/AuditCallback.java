// Stand-in for the audit server's answer callback.
package app.base.sdk;

public interface AuditCallback {

    void onAudit();

    void onNormal();
}
