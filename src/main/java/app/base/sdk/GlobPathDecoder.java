/*
 * Expands a rule path into the existing paths it matches. decode splits the path into a directory
 * part and a pattern part, then resolves the directory and checks that it exists. matchSubPath
 * then walks down one directory level per slash-separated pattern segment. The matches become the
 * node's children, and the directory becomes its encoded path.
 */
package app.base.sdk;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GlobPathDecoder extends PathDecoderBase{
    /**
     * Returns the paths below father that match segments from segmentIndex on, or null when father
     * can't be listed or nothing matches. With the segments cache and img\d+, it keeps children
     * named cache, then inside each of them keeps names such as img01. Only paths that reach the
     * last segment are returned.
     */
    private List<String> matchSubPath(File father, String[] segments, int segmentIndex) {
        String segment = segments[segmentIndex];
        File[] subFiles = father.listFiles();
        if (subFiles == null) {
            return null;
        }
        List<File> matchFiles = null;
        // Each segment is a Java regex that must match the whole lowercased name, so an uppercase
        // literal in a segment never matches.
        Pattern pattern = Pattern.compile(segment);
        Matcher matcher = pattern.matcher("");
        for (File subFile : subFiles) {
            if (matcher.reset(subFile.getName().toLowerCase()).matches()) {
                if (matchFiles == null) {
                    matchFiles = new ArrayList<>();
                }
                matchFiles.add(subFile);
            }
        }
        if (matchFiles == null || matchFiles.isEmpty()) {
            return null;
        }
        List<String> resultPaths = new ArrayList<>();
        if (segments.length == segmentIndex + 1) {
            // segments 已经解析完了
            for (File file : matchFiles) {
                resultPaths.add(file.getPath());
            }
        } else {
            for (File file : matchFiles) {
                List<String> paths = matchSubPath(file, segments, segmentIndex + 1);
                if (paths != null) {
                    resultPaths.addAll(paths);
                }
            }
        }
        return resultPaths;
    }

    @Override
    public boolean decode(PathNode node) {
        String decodePath = node.getPath();
        String[] parts = decodePath.split(SEPARATOR_DOUBLE);
        // The path must split into exactly two parts; a trailing separator leaves one part,
        // because split drops trailing empty strings, and fails here.
        if (parts.length != 2) {
            return false;
        }

        decodePath = getDirPath(parts[0]);
        if (TextUtils.isEmpty(decodePath)) {
            return false;
        }
        String fullPath = getFullPath(decodePath);
        File file = new File(fullPath);
        if (!file.exists()) {
            return false;
        }
        List<String> resultPaths = null;
        // A pattern made only of slashes splits into no segments and fails; otherwise matching
        // starts at the resolved directory.
        parts = parts[1].split("/");
        if (parts.length >= 1) {
            resultPaths = matchSubPath(file, parts, 0);
        }
        if (resultPaths != null && !resultPaths.isEmpty()) {
            node.addChilds(resultPaths);
            node.setEncodePath(file.getPath());
            return true;
        }
        return false;
    }
}
