package app.base.sdk;

public class DrawAdSlot extends AdSlot2 {

    /**
     * Creates a new slot per call and adds nothing to AdSlot2.
     */
    public static DrawAdSlot getInstance() {
        return new DrawAdSlot();
    }
}
