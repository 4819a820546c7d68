// Stand-in for the ad SDK's show call: with no ad loaded nothing is shown.
package app.base.sdk;

import android.app.Activity;

public class AdShowHelper {

    public static boolean show(Activity activity, String adUnitId) {
        return false;
    }
}
