package app.common.core.clean.widget.size;

import com.seltalix.wifi.clean.ui.wxqq.CleanWeChatQQFragment;

/**
 * Run when a size animation ends: sizes that changed while it ran were dropped, so the fragment
 * animates on to its current selected size.
 */
public class SizeAnimEndListener {
    private final CleanWeChatQQFragment fragment;
    private final long duration;

    public SizeAnimEndListener(CleanWeChatQQFragment fragment, long duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    public void onEnd() {
        fragment.onSizeChanged(fragment.getSelectedSize(), duration);
    }
}
