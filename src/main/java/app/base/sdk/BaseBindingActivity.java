/*
 * Base data-binding activity. onCreate applies ImmersionBar, sets the layout from getLayoutId as
 * the content view through data binding, then calls initData and initView in that order, so both
 * can already use binding. switchFragment hides the current fragment and adds or re-shows the
 * target in a single transaction that goes on the back stack.
 */
package app.base.sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import common.ui.base.contract.ActivityContract;

public abstract class BaseBindingActivity<V extends ViewDataBinding> extends AppCompatActivity implements ActivityContract {

  public V binding;
  public int containerId;
  public Bundle savedState;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar.with(this).init();
    initBinding(savedInstanceState);
    initData();
    initView();
  }

  public abstract int getLayoutId(Bundle savedInstanceState);

  private void initBinding(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
  }

  public void switchFragment(int id, Fragment from, Fragment to, String tag) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    if (from != null) {
      transaction.hide(from);
    }
    // A fragment is added with the tag only the first time; later switches just show it again.
    if (!to.isAdded()) {
      transaction.add(id, to, tag);
    } else {
      transaction.show(to);
    }
    // Each switch is pushed with its tag, so Back reverses the hide, add or show steps.
    transaction.addToBackStack(tag);
    // Commits even after the activity state is saved; a switch made then is not kept if the state
    // is restored.
    transaction.commitAllowingStateLoss();
  }

  public abstract Fragment getContentFragment();
}
