// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper: the app's generated
// (here hand-written) DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
