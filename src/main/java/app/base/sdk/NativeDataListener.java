/*
 * Reports a native data load as an error code and message or a list of NativeAdData.
 */
package app.base.sdk;

import java.util.List;

public interface NativeDataListener {

    void onError(int code, String message);

    void onLoaded(List<NativeAdData> data);
}
