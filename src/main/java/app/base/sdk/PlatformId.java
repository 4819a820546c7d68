package app.base.sdk;

/**
 * 说明：平台
 */
public class PlatformId {

    /**
     * These codes are what BaseAdSlot.platform holds; 0 (TT) is also that field's default.
     */
    public static final int TT = 0;

    public static final int QQ = 1;

    public static final int DU = 2;

    public static final int FOX = 3;

    /**
     * 快手
     */
    public static final int KS = 4;

    public static final int JY = 5;

    public static final int ADSGREAT = 6;

    public static final int MTT = 7;

    public final int mValue;

    public PlatformId(@PlatformIdDef int value) {
        this.mValue = value;
    }

    @PlatformIdDef
    public int getValue() {
        return mValue;
    }
}
