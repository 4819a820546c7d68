/*
 * Turns a layout resource id into the binding object for a view inflated from that layout.
 * getDataBinder switches on the id and builds the matching binding implementation from the given
 * component and view. The implementations sit in several packages, but each extends
 * ViewDataBinding. An id with no case yields null.
 */
package androidx.databinding;

import android.view.View;

import com.seltalix.wifi.R;

/**
 * The app's map from layout id to binding class, which data binding would generate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case builds a fresh binding, whose constructor maps the view tree and schedules the
     * first rebind, so one call per view is expected. The case labels must stay distinct
     * compile-time constants, or the switch does not compile.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_home: return new app.base.sdk.HomeFragmentBindingImpl(component, view);
            case R.layout.activity_clean_anim: return new app.base.sdk.ActivityCleanAnimBindingImpl(component, view);
            case R.layout.fragment_clean_rubbish: return new app.base.sdk.FragmentCleanRubbishBindingImpl(component, view);
            case R.layout.fragment_clean_speed: return new app.base.sdk.FragmentCleanSpeedBindingImpl(component, view);
            case R.layout.fragment_save_battery: return new app.base.sdk.SaveBatteryBindingImpl(component, view);
            case R.layout.fragment_result_defaul: return new app.base.sdk.ResultDefaultBindingImpl(component, view);
            case R.layout.clean_title_bar: return new app.base.sdk.CleanTitleBarBindingImpl(component, view);
            case R.layout.fragment_first: return new app.base.sdk.FirstFragmentBindingImpl(component, view);
            case R.layout.fragment_fourth: return new app.base.sdk.FourthFragmentBindingImpl(component, view);
            case R.layout.fragment_second: return new sdk.base.ui.bridge.SecondBindingImpl(component, view);
            case R.layout.fragment_third: return new sdk.base.ui.bridge.ThirdBindingImpl(component, view);
            case R.layout.fragment_video: return new sdk.base.ui.bridge.VideoBindingImpl(component, view);
            case R.layout.fragment_wechat_qq_clean: return new app.base.sdk.CleanWeChatQQBindingImpl(component, view);
            case R.layout.activity_image_pre: return new app.base.sdk.core.ImagePreviewActivityBindingImpl(component, view);
            case R.layout.fragment_preview: return new app.base.sdk.core.FragmentImagePreviewBindingImpl(component, view);
            case R.layout.activity_weather_dialog: return new plugin.sdk.core.api.WeatherDialogBindingImpl(component, view);
            case R.layout.activity_random_window: return new com.seltalix.wifi.databinding.ActivityRandomWindowBindingImpl(component, view);
            case R.layout.activity_setting: return new sdk.base.ui.bridge.SettingBindingImpl(component, view);
            case R.layout.activity_notification: return new sdk.base.ui.bridge.NotificationBindingImpl(component, view);
            // Null tells the caller that this mapper has no binding for the id, such as a layout
            // without a binding or a view passed with the wrong id.
            default:
                return null;
        }
    }
}
