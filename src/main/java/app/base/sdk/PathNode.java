package app.base.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * One path rule of a clean scan: its type picks the decoder (see PathBatchDecoder), and decoding
 * fills the existing full path and, for a glob, the matching child paths.
 */
public class PathNode {
    public int pathtype;
    public String path;
    public String encodePath;
    public List<String> childs = new ArrayList<>();

    public PathNode(int pathtype, String path) {
        this.pathtype = pathtype;
        this.path = path;
    }

    public int getPathtype() {
        return pathtype;
    }

    public String getPath() {
        return path;
    }

    public void setEncodePath(String encodePath) {
        this.encodePath = encodePath;
    }

    public void addChilds(List<String> paths) {
        childs.addAll(paths);
    }
}
