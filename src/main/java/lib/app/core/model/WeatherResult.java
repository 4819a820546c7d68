package lib.app.core.model;

/**
 * One weather report as the weather popup receives it in JSON (read with Gson).
 */
public class WeatherResult {
    private String cityName;
    private double temperature;
    private double humidity;
    /** WMO weather code, see WeatherCodes. */
    private int weatherCode;
    private AirQuality airQuality;

    public String getCityName() {
        return cityName;
    }

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public AirQuality getAirQuality() {
        return airQuality;
    }

    public static class AirQuality {
        /** The localised air-quality label, one of the AirQualityLevel strings. */
        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
