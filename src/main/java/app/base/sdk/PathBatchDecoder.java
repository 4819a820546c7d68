/*
 * Filters a batch of rule paths down to those that resolve on disk, picking a plain or glob
 * decoder by path type; kept nodes stay in input order and are changed in place by decode.
 */
package app.base.sdk;

import java.util.ArrayList;
import java.util.List;

public class PathBatchDecoder {
    public List<PathNode> decode(List<PathNode> list) {
        List<PathNode> pathNodes = new ArrayList<>();
        PathDecoderBase pathDecoder = null;
        // One decoder of each kind serves the whole batch.
        PathDecoderBase plainPathDecoder = new PlainPathDecoder();
        PathDecoderBase globDecoder = new GlobPathDecoder();

        for (PathNode pathNode : list) {
            switch (pathNode.getPathtype()) {
                case 1:
                case 3:
                case 7:
                    pathDecoder = plainPathDecoder;
                    break;
                case 2:
                case 4:
                case 8:
                    pathDecoder = globDecoder;
                    break;
                // Type 9 goes by content: a path containing "//" is decoded as a glob, any other
                // as plain.
                case 9:
                    if (pathNode.getPath().contains("//")) {
                        pathDecoder = globDecoder;
                    } else {
                        pathDecoder = plainPathDecoder;
                    }
                    break;
                // Unknown types are left out of the result, as are nodes whose decode fails.
                default:
                    pathDecoder = null;
                    break;
            }
            if (pathDecoder == null) {
                continue;
            }
            if (!pathDecoder.decode(pathNode)) {
                continue;
            }
            pathNodes.add(pathNode);
        }
        return pathNodes;
    }
}
