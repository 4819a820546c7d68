/*
 * Names display mode codes 0 to 5 and wraps one in an immutable value object; code 0 means
 * undefined.
 */
package app.base.sdk;

/**
 * 展示类型
 */
public class ImageMode {

    /**
     * 没有定义
     */
    public static final int MODE_UNKNOWN = 0;

    /**
     * 大图模式
     */
    public static final int MODE_LARGE_IMG = 1;

    /**
     * 小图模式
     */
    public static final int MODE_SMALL_IMG = 2;

    /**
     * 组图模式
     */
    public static final int MODE_GROUP_IMG = 3;

    /**
     * 横版视频
     */
    public static final int MODE_LARGE_VIDEO = 4;

    /**
     * 竖版视频
     */
    public static final int MODE_VERTICAL_IMG = 5;

    public final int mValue;

    /**
     * ImageModeDef has source retention and no members, so any int is accepted and stored
     * unchanged.
     */
    public ImageMode(@ImageModeDef int value) {
        this.mValue = value;
    }

    @ImageModeDef
    public int getValue() {
        return mValue;
    }

}
