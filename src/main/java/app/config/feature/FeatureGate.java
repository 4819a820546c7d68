package app.config.feature;

import android.content.Context;

import app.base.sdk.BaseApplication;

/**
 * The one switch for the popups shown outside the app: on once the user has agreed to the privacy
 * terms, and off while the server keeps the app in audit mode.
 */
public class FeatureGate {

    public static boolean isEnabled(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        return app.isAgreePrivacy() && !Boolean.TRUE.equals(app.isAuditByServer());
    }
}
