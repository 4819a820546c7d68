/*
 * Adds banner size as float width and height plus an int refresh setting to the common ad slot;
 * all three start at 0, and nothing here checks their ranges.
 */
package app.base.sdk;

public class BannerAdSlot extends BaseAdSlot {

    public int refresh;
    public float height;

    public float width;

    public static BannerAdSlot getInstance() {
        return new BannerAdSlot();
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

    /**
     * 是否支持刷新:
     */
    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

}
