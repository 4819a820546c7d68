// Stand-in for the ad SDK's full-screen image-ad container of the clean screen: an empty frame
// (no ad is ever filled here).
package app.base.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdFullImageLayout extends FrameLayout {

    public AdFullImageLayout(Context context) {
        super(context);
    }

    public AdFullImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
