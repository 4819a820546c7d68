package app.base.sdk;

public class DrawAdSlot extends BaseAdSlot {

    /**
     * Creates a new slot per call and adds nothing to BaseAdSlot.
     */
    public static DrawAdSlot getInstance() {
        return new DrawAdSlot();
    }
}
