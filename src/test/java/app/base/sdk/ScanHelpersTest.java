/*
 * Builds a folder tree under Robolectric's external storage and checks which PathNode rules
 * PathBatchDecoder keeps and what paths it fills in. The Md5Cache test covers its map-like put and
 * get semantics. It checks that an empty key is not stored, that get on an empty or null key
 * returns null, and that clear empties the cache.
 */
package app.base.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The path rule decoders on folders made under external storage, and the MD5 cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanHelpersTest {

    @Test
    public void batchDecoderKeepsTheNodesWhosePathsExist() {
        File root = Environment.getExternalStorageDirectory();
        // Layout: cacheA/log and cacheB/log, cacheC with no log child, and Other/log.
        File log1 = new File(root, "tencent/cacheA/log");
        File log2 = new File(root, "tencent/cacheB/log");
        log1.mkdirs();
        log2.mkdirs();
        new File(root, "tencent/cacheC").mkdirs();
        new File(root, "tencent/Other/log").mkdirs();

        // The surrounding spaces are trimmed; the kept path is resolved against the storage root.
        PathNode plain = new PathNode(1, " tencent/cacheA ");
        PathNode missing = new PathNode(3, "tencent/none");
        PathNode glob = new PathNode(2, "tencent//cache.*/log");
        PathNode noMatch = new PathNode(4, "tencent//Other/log");
        // The lower-case other still finds the Other folder, so type 9 matching ignores case. By
        // contrast, type 4 drops its rule although Other/log exists.
        PathNode byPath = new PathNode(9, "tencent//other");
        PathNode plainByPath = new PathNode(9, "tencent");
        PathNode unknownType = new PathNode(5, "tencent");

        List<PathNode> kept = new PathBatchDecoder().decode(List.of(
                plain, missing, glob, noMatch, byPath, plainByPath, unknownType));

        // Kept nodes stay in input order. The missing path, the type 4 rule and the type 5 rule
        // are dropped.
        assertEquals(List.of(plain, glob, byPath, plainByPath), kept);
        assertEquals(new File(root, "tencent/cacheA").getPath(), plain.encodePath);
        // For a pattern rule, encodePath holds only the resolved prefix, and the matches go into
        // childs.
        assertEquals(new File(root, "tencent").getPath(), glob.encodePath);
        assertEquals(2, glob.childs.size());
        assertEquals(true, glob.childs.contains(log1.getPath()) && glob.childs.contains(log2.getPath()));
        assertEquals(List.of(new File(root, "tencent/Other").getPath()), byPath.childs);
    }

    @Test
    public void md5CacheStoresOnlyNonEmptyPairs() {
        Md5Cache cache = new Md5Cache();
        assertNull(cache.put("size:1", "abc"));
        assertEquals("abc", cache.put("size:1", "def"));
        assertEquals("def", cache.get("size:1"));
        // An empty key is not stored; put just hands back the value it was given.
        assertEquals("x", cache.put("", "x"));
        assertNull(cache.get(""));
        assertNull(cache.get(null));
        cache.clear();
        assertNull(cache.get("size:1"));
    }
}
