/*
 * Names click interaction codes and wraps one in an immutable value; here undefined is 3, whereas
 * ImageMode uses 0 for undefined.
 */
package app.base.sdk;

public class InteractionType {

    public static final int WEB = 0;

    public static final int APP = 1;

    public static final int DOWNLOAD = 2;

    /**
     * 没有定义
     */
    public static final int UNKNOWN = 3;

    public final int mValue;

    public InteractionType(@InteractionTypeDef int value) {
        this.mValue = value;
    }

    @InteractionTypeDef
    public int getValue() {
        return mValue;
    }

}
