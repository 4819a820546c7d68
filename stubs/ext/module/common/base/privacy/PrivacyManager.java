// Stand-in for the base SDK's privacy module. Its store holds the one consent flag that
// PrivacyPrefs and ConfigManager's settings also read and write.
package ext.module.common.base.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.sdk.BaseApplication;

public class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final PrivacyStore store = new PrivacyStore();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public PrivacyStore getPrivacyStore() {
        return store;
    }

    public static class PrivacyStore {
        public static final String PREFS = "privacy";
        public static final String KEY_AGREE = "agree_privacy";

        public boolean isAgreePrivacy() {
            return prefs().getBoolean(KEY_AGREE, false);
        }

        public void setAgreePrivacy(boolean agree) {
            prefs().edit().putBoolean(KEY_AGREE, agree).apply();
        }

        private SharedPreferences prefs() {
            return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
