package app.base.sdk;

public class ContentAdSlot extends AdSlot2 {

    /**
     * Creates a new slot per call and adds nothing to AdSlot2.
     */
    public static ContentAdSlot getInstance() {
        return new ContentAdSlot();
    }
}
