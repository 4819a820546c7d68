/*
 * Resolves a literal rule path to a full path and accepts the node only if that file or directory
 * exists, storing the path as java.io.File normalizes it.
 */
package app.base.sdk;

import android.text.TextUtils;

import java.io.File;

public class PlainPathDecoder extends PathDecoderBase {

    @Override
    public boolean decode(PathNode node) {
        String decodePath = node.getPath();
        decodePath = getPath(decodePath);
        if (TextUtils.isEmpty(decodePath)) {
            return false;
        }
        String fullPath = getFullPath(decodePath);
        File file = new File(fullPath);
        if (!file.exists()) {
            return false;
        }
        node.setEncodePath(file.getPath());
        return true;
    }
}
