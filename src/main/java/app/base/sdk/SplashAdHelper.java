/*
 * Loads a splash ad through KsAdSDK, passing results to a KsSplashLoadListener that holds this
 * helper and the caller's listener; showFragment later swaps a returned Fragment into a container
 * view.
 */
package app.base.sdk;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public class SplashAdHelper {



    public void prepare() {

    }

    public void loadSplash(Activity activity, String posId, int count, ViewGroup adContainer, KsSplashAdListener listener) {

        // Checked before any SDK work; the listener is called here without a null check, so it
        // must be non-null.
        if (!(activity instanceof FragmentActivity)) {

            listener.onError(Integer.MIN_VALUE, "activity 暂不支持该类型广告,请使用FragmentActivity");

            return;

        }

        // posId must hold a decimal number: surrounding spaces are trimmed, so " 123 " becomes
        // 123, and other text throws NumberFormatException.
        KsScene scene = new KsScene.Builder(Long.parseLong(posId.trim())).build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashLoadListener(this, listener));
    }

    /**
     * Returns false without touching fragments if any check fails; on success
     * commitAllowingStateLoss lets the replace run even after the activity saved state, where the
     * change may be lost on restore.
     */
    public boolean showFragment(Activity activity, ViewGroup adContainer, Object fragment) {

        if (adContainer == null || fragment == null) {

            return false;

        }

        if (!(activity instanceof FragmentActivity)) {

            return false;

        }

        if (!(fragment instanceof Fragment)) {

            return false;

        }

        ((FragmentActivity)activity).getSupportFragmentManager()

                .beginTransaction()

                .replace(adContainer.getId(), (Fragment) fragment)

                .commitAllowingStateLoss();

        return true;

    }

}
