/*
 * Keeps digests by fingerprint in a sorted map; every access locks on the map itself.
 */
package app.base.sdk;

import android.text.TextUtils;

import java.util.TreeMap;

public class Md5Cache {
    public TreeMap<String,String> mMd5Cache = new TreeMap<>();
    public void clear() {
        synchronized (mMd5Cache) {
            mMd5Cache.clear();
        }
    }

    public String get(String fingerprint) {
        String md5 = null;
        synchronized (mMd5Cache) {
            // A null fingerprint returns null without a lookup, since a TreeMap with natural
            // ordering throws on a null key.
            if (fingerprint != null) {
                md5 = mMd5Cache.get(fingerprint);
            }
        }
        return md5;
    }

    public String put(String fingerprint, String md5) {
        // Empty or null input is not stored and returns the given md5; otherwise the call returns
        // the digest stored before for the fingerprint, or null.
        if (TextUtils.isEmpty(fingerprint) || TextUtils.isEmpty(md5)) {
            return md5;
        }
        synchronized (mMd5Cache) {
            return mMd5Cache.put(fingerprint, md5);
        }
    }
}
