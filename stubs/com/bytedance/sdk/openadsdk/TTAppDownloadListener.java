// Stand-in for the Pangle (TT) app-download listener of download ads; the code calls none of its
// callbacks.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
