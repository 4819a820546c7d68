package app.base.sdk;

public class InterstitialAdSlot extends AdSlot2 {

    /**
     * Creates a new slot per call and adds nothing to AdSlot2.
     */
    public static InterstitialAdSlot getInstance() {
        return new InterstitialAdSlot();
    }
}
