package app.server.weather;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.seltalix.wifi.R;

/**
 * Text and icon for a WMO weather code: 0-1 clear, 2-3 cloudy, 45-48 fog, 71-77 and 85-86 snow,
 * 95-99 thunderstorm, every other code (drizzle, rain, showers) rain.
 */
public class WeatherCodes {

    @StringRes
    public static int describe(int code) {
        if (code <= 1) return R.string.weather_clear;
        if (code <= 3) return R.string.weather_cloudy;
        if (code == 45 || code == 48) return R.string.weather_fog;
        if ((code >= 71 && code <= 77) || code == 85 || code == 86) return R.string.weather_snow;
        if (code >= 95) return R.string.weather_thunder;
        return R.string.weather_rain;
    }

    /** The icon as an android.resource URL, which Glide loads like any other. */
    public static String getIconUrl(int code) {
        return "android.resource://com.seltalix.wifi/" + icon(describe(code));
    }

    @DrawableRes
    private static int icon(@StringRes int desc) {
        if (desc == R.string.weather_clear) return R.drawable.ic_weather_clear;
        if (desc == R.string.weather_cloudy) return R.drawable.ic_weather_cloudy;
        if (desc == R.string.weather_fog) return R.drawable.ic_weather_fog;
        if (desc == R.string.weather_snow) return R.drawable.ic_weather_snow;
        if (desc == R.string.weather_thunder) return R.drawable.ic_weather_thunder;
        return R.drawable.ic_weather_rain;
    }
}
