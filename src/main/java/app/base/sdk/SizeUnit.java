package app.base.sdk;

/**
 * Units of a file size, each with its short and full text.
 */
public enum SizeUnit {
    B("B", "B"),
    KB("K", "KB"),
    MB("M", "MB"),
    GB("G", "GB");

    public final String mShortValue;
    public final String mFullValue;

    SizeUnit(String shortValue, String fullValue) {
        mShortValue = shortValue;
        mFullValue = fullValue;
    }
}
