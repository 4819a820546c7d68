/*
 * Builds the result page binding, which has no variables or observed fields of its own. Its work
 * is forwarding invalidation, pending checks and rebinds to the included title bar binding, so the
 * two stay in step.
 */
package app.base.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

/**
 * No layout variables; maps the result text and binds the included title bar.
 */
public class ResultDefaultBindingImpl extends ResultDefaultBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root RelativeLayout at 0, the included title bar at 1 and the result text
    // at 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The title bar's own binding goes to index 1.
    sIncludes.setIncludes(0, new String[] {"clean_title_bar"}, new int[] {1}, new int[] {R.layout.clean_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.result_desc, 2);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public ResultDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ResultDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (CleanTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated too, otherwise a full invalidation here would leave the
    // title bar's pending state untouched.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when either this binding or the title bar has work.
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Only the nested binding has anything to apply, and it runs in the same pass.
    titleBar.executePendingBindings();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
