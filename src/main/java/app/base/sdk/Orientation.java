/*
 * Names the two expected ad orientation codes, horizontal 0 and vertical 1, and wraps one in an
 * immutable value; the constructor accepts any int.
 */
package app.base.sdk;

/**
 * 说明：广告期望方向
 */
public class Orientation {

    /**
     * 横布局
     */
    public static final int HORIZONTAL = 0;

    /**
     * 竖布局
     */
    public static final int VERTICAL   = 1;

    public final int mValue;

    public Orientation(@OrientationDef int value) {
        this.mValue = value;
    }

    @OrientationDef
    public int getValue() {
        return mValue;
    }

}
