/*
 * Holds the outcome of an ad load: the InterstitialAdSlot object, a result code, a message and a
 * loaded flag. The flag starts false. Every field is public with a plain getter and setter, and
 * nothing here checks that the fields agree with each other.
 */
package app.base.sdk;

/**
 * 广告加载结果
 */
public class AdLoadResult {

    public InterstitialAdSlot adObject;

    public int code;

    public String message;

    public boolean loaded = false;

    public InterstitialAdSlot getAdObject() {
        return adObject;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdObject(InterstitialAdSlot adObject) {
        this.adObject = adObject;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
