/*
 * Holds the single ViewPager of the fragment_preview layout that ImagePreviewFragment shows. The
 * subclass fills it from the views it finds. inflate builds a new tree from the layout, while bind
 * wraps an already inflated one.
 */
package app.base.sdk.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.seltalix.wifi.R;

/**
 * Binding for fragment_preview (ImagePreviewFragment).
 */
public abstract class FragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  public FragmentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed on, so a binding made by inflate matches one made by
    // bind.
    return ViewDataBinding.<FragmentImagePreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's layout params are not resolved here; the caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentImagePreviewBinding bind(@NonNull View view) {
    // The view must come from fragment_preview; the layout id is what the lookup is checked
    // against.
    return (FragmentImagePreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_preview);
  }
}
