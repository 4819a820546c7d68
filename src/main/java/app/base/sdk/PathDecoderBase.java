package app.base.sdk;

import android.os.Environment;

import java.io.File;

/**
 * Resolves a rule path relative to the external storage root. A glob path holds a base directory
 * and a slash-separated pattern joined by SEPARATOR_DOUBLE.
 */
public abstract class PathDecoderBase {

    public static final String SEPARATOR_DOUBLE = "//";

    public abstract boolean decode(PathNode node);

    protected String getPath(String path) {
        return path == null ? null : path.trim();
    }

    protected String getDirPath(String path) {
        return getPath(path);
    }

    protected String getFullPath(String path) {
        return new File(Environment.getExternalStorageDirectory(), path).getPath();
    }
}
