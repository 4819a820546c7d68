/*
 * Adds express ad width, height and a requested ad count, default 1, to the common ad slot.
 */
package app.base.sdk;

public class ExpressAdSlot extends BaseAdSlot {

    public float height;

    public float width;



    public static ExpressAdSlot getInstance() {
        return new ExpressAdSlot();
    }

	public int count=1;

    public int getCount() {
        return count;
    }

    /**
     * 传给广告的加载张数，最多个3
     */
    public void setCount(int count) {
        // Counts above 3 become 3, so 5 gives 3; zero and negatives pass unchanged, and writing
        // the public field skips this clamp.
        this.count = count>3?3:count;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
