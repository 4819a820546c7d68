// Stand-in for the ad mediation SDK's element (floating) ad listener.
package ads.sdk.mediation.api;

public interface ElementAdListener {
    void onLoaded();

    void onAdShow();

    void onError(int code, String msg);

    void onClose();

    void onClick();
}
