// Stand-in for the media SDK's settings: the consent setting is the one flag of PrivacyManager.
package lib.media.base.sdk.config;

import ext.module.common.base.privacy.PrivacyManager;

public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Settings settings = new Settings();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        public boolean isPrivacyAgreed() {
            return PrivacyManager.getInstance().getPrivacyStore().isAgreePrivacy();
        }

        public void setPrivacyAgreed(boolean agreed) {
            PrivacyManager.getInstance().getPrivacyStore().setAgreePrivacy(agreed);
        }
    }
}
