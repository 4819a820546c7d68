/*
 * Supplies three non-null strings for one SDK setup: partner, app id and secure key.
 */
package app.base.sdk;

import androidx.annotation.NonNull;

public interface TtdpConfig {
    /**
     * @return 头条APP_PARTNER
     */
    @NonNull
    String getTTDPAppPartner();

    /**
     * @return 头条APP_ID
     */
    @NonNull
    String getTTDPAppId();

    /**
     * @return 头条SECURE_KEY
     */
    @NonNull
    String getTTDPSecureKey();
}
