package clean.engine.core.rules;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Folders ad SDKs cache their creatives in: (SDK, path relative to external storage).
 */
public final class AdPathRules {
    public static final List<Pair<String, String>> adPaths = Arrays.asList(
            new Pair<>("pangle", "/Android/data/com.bytedance.sdk.openadsdk"),
            new Pair<>("gdt", "/tencent/ams/cache"),
            new Pair<>("baidu", "/baidu/ad"),
            new Pair<>("kwad", "/Android/data/com.kwad.sdk/cache"));

    private AdPathRules() {
    }
}
