/*
 * Declares the typed references to the views of activity_weather_dialog that have ids, and the
 * static ways to get a binding. The fields are final and set once, in the constructor, which
 * WeatherDialogBindingImpl calls with the views it found by id. inflate builds a new view tree
 * with its binding, while bind wraps a tree that is already inflated. The subclass handles the
 * view model, so this class holds views only.
 */
package plugin.sdk.core.api;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltalix.wifi.R;

/**
 * Binding of activity_weather_dialog: the weather views, the ad panel and the countdown.
 */
public abstract class WeatherDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View adContentLayout;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView aqiLevelText;
    @NonNull
    public final TextView aqiDescText;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final TextView tvCountdown;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass may
     * register; WeatherDialogBindingImpl passes 3.
     */
    protected WeatherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, View adContentLayout, TextView cityName, TextView temperatureText,
            TextView aqiLevelText, TextView aqiDescText, ImageView weatherIcon, TextView detailButton,
            TextView tvCountdown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adContentLayout = adContentLayout;
        this.cityName = cityName;
        this.temperatureText = temperatureText;
        this.aqiLevelText = aqiLevelText;
        this.aqiDescText = aqiDescText;
        this.weatherIcon = weatherIcon;
        this.detailButton = detailButton;
        this.tvCountdown = tvCountdown;
    }

    /**
     * No parent and attachToRoot false, so the root comes back detached and the caller must attach
     * it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static WeatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_dialog, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_weather_dialog inflation; if it already carries a
     * binding, the library returns that binding instead of creating another.
     */
    public static WeatherDialogBinding bind(@NonNull View view) {
        return (WeatherDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weather_dialog);
    }
}
