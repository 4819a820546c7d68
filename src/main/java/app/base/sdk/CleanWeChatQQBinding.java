/*
 * Typed access to the fifteen views with ids in fragment_wechat_qq_clean: a scan wheel and
 * animations, a size counter with its unit, the file list, a bottom bar with select-all and a
 * clean button, an empty view, result text and an ad frame. inflate and bind both go through data
 * binding, which returns CleanWeChatQQBindingImpl. That subclass fills these fields in the
 * constructor's parameter order.
 */
package app.base.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.widget.PWheel;

/**
 * Binding for fragment_wechat_qq_clean (CleanWeChatQQFragment). The select-all CheckBox has the id clean_tc_totals_check.
 */
public abstract class CleanWeChatQQBinding extends ViewDataBinding {
  @NonNull
  public final PWheel wheel;
  @NonNull
  public final View bottomBar;
  @NonNull
  public final TextView totalSizeText;
  @NonNull
  public final CheckBox selectAllCheck;
  @NonNull
  public final View cleanButton;
  @NonNull
  public final LottieAnimationView scanAnim;
  @NonNull
  public final LottieAnimationView resultAnim;
  @NonNull
  public final View emptyView;
  /**
   * sizeAnimView counts the size number, and unitText shows its unit beside it.
   */
  @NonNull
  public final CleanResultData sizeAnimView;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final ImageView animImage;
  @NonNull
  public final CleanContentLayout contentLayout;
  @NonNull
  public final TextView resultText;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final AdContainerView adContainer;

  /**
   * The parameter order must match the casts in CleanWeChatQQBindingImpl, which pass bindings
   * slots 1 to 15 in this order. Swapping two views of the same type, such as the plain Views or
   * the TextViews, would still compile but bind the wrong view.
   */
  public CleanWeChatQQBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PWheel wheel,
      View bottomBar,
      TextView totalSizeText,
      CheckBox selectAllCheck,
      View cleanButton,
      LottieAnimationView scanAnim,
      LottieAnimationView resultAnim,
      View emptyView,
      CleanResultData sizeAnimView,
      TextView unitText,
      ImageView animImage,
      CleanContentLayout contentLayout,
      TextView resultText,
      RecyclerView listView,
      AdContainerView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheel = wheel;
    this.bottomBar = bottomBar;
    this.totalSizeText = totalSizeText;
    this.selectAllCheck = selectAllCheck;
    this.cleanButton = cleanButton;
    this.scanAnim = scanAnim;
    this.resultAnim = resultAnim;
    this.emptyView = emptyView;
    this.sizeAnimView = sizeAnimView;
    this.unitText = unitText;
    this.animImage = animImage;
    this.contentLayout = contentLayout;
    this.resultText = resultText;
    this.listView = listView;
    this.adContainer = adContainer;
  }

  /**
   * Inflates the layout and gets its binding in one step, using the default component.
   */
  @NonNull
  public static CleanWeChatQQBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CleanWeChatQQBinding>inflateInternal(inflater, R.layout.fragment_wechat_qq_clean, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanWeChatQQBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // the root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from this layout; the cast holds because the mapper's case returns
   * the Impl.
   */
  public static CleanWeChatQQBinding bind(@NonNull View view) {
    return (CleanWeChatQQBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wechat_qq_clean);
  }
}
