// Stand-in for the audit-server request: the server answers "normal".
package app.base.sdk;

public class AuditChecker {

    public static void check(BaseApplication application, AuditCallback callback) {
        callback.onNormal();
    }
}
