/*
 * Connects a FirstViewModel to the first page's views. setVariable stores the model under id 23
 * and marks the binding dirty. executeBindings later copies titleField and subtitleField into the
 * two text views and sets clickListener on the button. It registers both fields as observed slots
 * 0 and 1, so a change in either marks the binding dirty again. One boolean flag stands for all
 * pending work.
 */
package app.base.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.first.FirstViewModel;

/**
 * Binds FirstViewModel (variable 23, as the page's LayoutConfig names it): titleField into titleText, subtitleField into subtitleText, clickListener onto button.
 */
public class FirstFragmentBindingImpl extends FirstFragmentBinding {

  private static final int VARIABLE_VIEW_MODEL = 23;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indexes 1 to 3 must match the casts in the private constructor.
    sViewsWithIds.put(R.id.first_title, 1);
    sViewsWithIds.put(R.id.first_subtitle, 2);
    sViewsWithIds.put(R.id.first_button, 3);
  }

  @Nullable
  public FirstViewModel mViewModel;
  private boolean mDirty = true;

  public FirstFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves the id-mapped views into a four-slot array before delegating.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FirstFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, matching the two observable fields registered in executeBindings.
    super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[3]);
    setRootTag(root);
    // Starts dirty, so the first rebind runs even before a model is set.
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
    // Any other id is refused with false and leaves the model unchanged.
    if (VARIABLE_VIEW_MODEL == variableId) {
      mViewModel = (FirstViewModel) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The changed field is not checked; any change marks the whole binding dirty, and returning
    // true asks for a rebind.
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared before reading, so a change that arrives during the update marks the
    // binding dirty again instead of being lost.
    mDirty = false;
    FirstViewModel viewModel = mViewModel;
    if (viewModel == null) {
      // With no model, the views keep whatever they last showed.
      return;
    }
    updateRegistration(0, viewModel.titleField);
    titleText.setText(viewModel.titleField.get());
    updateRegistration(1, viewModel.subtitleField);
    subtitleText.setText(viewModel.subtitleField.get());
    button.setOnClickListener(viewModel.clickListener);
  }
}
