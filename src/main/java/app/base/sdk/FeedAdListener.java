/*
 * Reports a feed load as either an error code and message or a list of FeedAdData.
 */
package app.base.sdk;

import java.util.List;

public interface FeedAdListener {

    void onError(int code, String message);

    void onLoaded(List<FeedAdData> data);

}
