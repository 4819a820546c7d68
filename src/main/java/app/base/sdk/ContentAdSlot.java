package app.base.sdk;

public class ContentAdSlot extends BaseAdSlot {

    /**
     * Creates a new slot per call and adds nothing to BaseAdSlot.
     */
    public static ContentAdSlot getInstance() {
        return new ContentAdSlot();
    }
}
