// Stand-in for the splash module's consent preference: writes the one consent flag of PrivacyManager.
package util.android.app.privacy;

import android.content.Context;

import ext.module.common.base.privacy.PrivacyManager;

public class PrivacyPrefs {

    public static void setAgreed(Context context, boolean agreed) {
        PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(agreed);
    }
}
