/*
 * Connects a FourthViewModel to the fourth page's title. Setting the model under id 23 marks the
 * binding dirty. executeBindings then registers titleField as observed slot 0 and copies its value
 * into titleText. Any later change to that field marks the binding dirty again for the next
 * rebind.
 */
package app.base.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.fourth.FourthViewModel;

/**
 * Binds FourthViewModel (variable 23, as the page's LayoutConfig names it): titleField into titleText.
 */
public class FourthFragmentBindingImpl extends FourthFragmentBinding {

  private static final int VARIABLE_VIEW_MODEL = 23;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fourth_title, 1);
  }

  @Nullable
  public FourthViewModel mViewModel;
  private boolean mDirty = true;

  public FourthFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 1 holds the title mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FourthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the titleField registered in executeBindings.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (VARIABLE_VIEW_MODEL == variableId) {
      mViewModel = (FourthViewModel) variable;
      invalidateAll();
      return true;
    }
    // Other variable ids are refused, and the model stays unchanged.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before reading, so a change during the update schedules another pass.
    mDirty = false;
    FourthViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // Without a model, the title keeps its previous text.
      return;
    }
    updateRegistration(0, viewModel.titleField);
    titleText.setText(viewModel.titleField.get());
  }
}
