/*
 * Adds an int orientation and a free-form extra string to the common ad slot; orientation starts
 * at 0, the value Orientation names HORIZONTAL.
 */
package app.base.sdk;

public class AdExtraSlot extends BaseAdSlot {

    public int orientation;
    public String extra;


    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public static AdExtraSlot getInstance() {
        return new AdExtraSlot();
    }
}
