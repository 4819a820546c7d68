package androidx.databinding;

import android.view.View;

import com.seltalix.wifi.R;

/**
 * The app's map from layout id to binding class, which data binding would generate.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }
}
