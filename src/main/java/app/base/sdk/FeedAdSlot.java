/*
 * Adds an ad count, default 1, which the setter stores uncapped, unlike ExpressAdSlot's cap of 3.
 */
package app.base.sdk;

public class FeedAdSlot extends BaseAdSlot {


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public int count = 1;

    public static FeedAdSlot getInstance() {
        return new FeedAdSlot();
    }

}
