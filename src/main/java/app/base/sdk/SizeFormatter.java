package app.base.sdk;

import java.util.Locale;

/**
 * Turns a byte count into a number (one decimal, '.' separator, so it parses as a float) and the
 * largest unit that keeps the number at least 1.
 */
public class SizeFormatter {

    public static SizeWithUnit format(long bytes) {
        if (bytes < 1024L) {
            return new SizeWithUnit(String.valueOf(bytes), SizeUnit.B);
        }
        double size = bytes / 1024.0;
        SizeUnit unit = SizeUnit.KB;
        if (size >= 1024.0) {
            size /= 1024.0;
            unit = SizeUnit.MB;
        }
        if (size >= 1024.0) {
            size /= 1024.0;
            unit = SizeUnit.GB;
        }
        return new SizeWithUnit(String.format(Locale.US, "%.1f", size), unit);
    }
}
