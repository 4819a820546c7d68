// Stand-in for the ad mediation SDK's element ad view: start() answers "no fill".
package ads.sdk.mediation.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ElementAdView extends FrameLayout {

    private ElementAdListener listener;
    private boolean loading;

    public ElementAdView(Context context) {
        super(context);
    }

    public ElementAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity, String adUnitId) {
    }

    public void setListener(ElementAdListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void start() {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) {
                listener.onError(-1, "no fill");
            }
        });
    }

    public void destroy(Activity activity) {
        listener = null;
    }
}
