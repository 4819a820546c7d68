/*
 * Pairs each air-quality band with a string resource for its label and a drawable resource for its
 * icon. Both are fixed when the constant is built and read back through the two getters.
 */
package lib.app.core.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.seltalix.wifi.R;

/**
 * The six air-quality bands, each with its label and icon.
 */
public enum AirQualityLevel {
    /**
     * ordinal() and values() follow declaration order, from veryGood at 0 to serious at 5, so
     * inserting or reordering constants shifts any use that relies on ordinals.
     */
    veryGood(R.string.aqi_very_good, R.drawable.ic_aqi_very_good),
    good(R.string.aqi_good, R.drawable.ic_aqi_good),
    low(R.string.aqi_low, R.drawable.ic_aqi_low),
    moderate(R.string.aqi_moderate, R.drawable.ic_aqi_moderate),
    heavy(R.string.aqi_heavy, R.drawable.ic_aqi_heavy),
    serious(R.string.aqi_serious, R.drawable.ic_aqi_serious);

    private final int descString;
    private final int descDrawable;

    AirQualityLevel(@StringRes int descString, @DrawableRes int descDrawable) {
        this.descString = descString;
        this.descDrawable = descDrawable;
    }

    @StringRes
    public int getDescString() {
        return descString;
    }

    @DrawableRes
    public int getDescDrawable() {
        return descDrawable;
    }
}
