// Stand-in for the ad mediation SDK's express (banner) ad listener.
package ads.sdk.mediation.api;

import android.view.View;

public interface ExpressAdListener {
    void onLoaded(View adView);

    void onAdShow();

    void onClick();

    void onClosed();

    void onError(int code, String msg);
}
