/*
 * Number-animation listener whose two progress callbacks are empty; it only holds the fragment
 * that created it.
 */
package app.base.sdk;

public class AnimProgressListener implements NumberAnimListener {
  public final BaseBindingFragment owner;

  public AnimProgressListener(BaseBindingFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onScanProgress(float progress) {

  }

  @Override
  public void onScanProgressRange(final float startValue, final float endValue) {

  }
}
