package app.base.sdk;

public class InterstitialAdSlot extends BaseAdSlot {

    /**
     * Creates a new slot per call and adds nothing to BaseAdSlot.
     */
    public static InterstitialAdSlot getInstance() {
        return new InterstitialAdSlot();
    }
}
