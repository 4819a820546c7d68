/*
 * Defines two mode integers, NORMAL 0 and AUDIT 1, plus a small object wrapping one int.
 */
package app.base.sdk;

/**
 * 审核模式的值配置
 */
public class AuditMode {
    /**
     * 正式模式
     */
    @SourceOnlyMarker
    public static final int NORMAL = 0;
    /**
     * 审核模式
     */
    @SourceOnlyMarker
    public static final int AUDIT = 1;

    public final int mValue;

    public AuditMode(int value) {
        this.mValue = value;
    }
}
