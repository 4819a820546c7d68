/*
 * Delivers a loaded ad as a Fragment or an error, plus three callbacks each passing an int.
 */
package app.base.sdk;

import androidx.fragment.app.Fragment;

public interface FragmentAdListener {


    void onLoaded(Fragment fragment);

    void onError(int code, String message);

    void onVideoOver(int i);

    void onPageChange(int i);

    void onVideoPlay(int i);



}
