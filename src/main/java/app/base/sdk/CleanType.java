/*
 * Numbers each category of cleanable files with an int code, used as the key for listeners, scan
 * flags and database queries; ALL_TYPE says which of them a full scan covers.
 */
package app.base.sdk;

public interface CleanType {
    int TYPE_RUBBISH = 1; //垃圾杂碎
    int TYPE_APP_DATA = 2;

    int TYPE_APK_FILE = 21;
    int TYPE_TEMP_FILE = 22;
    int TYPE_LOG_FILE = 23;
    int TYPE_AD_FILE = 24;

    int TYPE_PHONE_VIDEO_FILE = 25;
    int TYPE_PHONE_AUDIO_FILE = 26;
    int TYPE_PHONE_BIG_FILE = 27;
    int TYPE_PHOTO = 28;


    int TYPE_WX_RUBBISH = 3; //微信垃圾
    int TYPE_WX_OTHER = 4;
    int TYPE_WX_FRIEND = 5;
    int TYPE_WX_FILE_IMAGE = 6;
    int TYPE_WX_FILE_VIDEO = 7;
    int TYPE_WX_FILE_EMOJI = 8;
    int TYPE_WX_FILE_AUDIO = 9;
    int TYPE_WX_FILE_SAVE_VIDEO_IMAGE = 10;
    int TYPE_WX_FILE_RECEIVE = 11;

    int TYPE_SIMILAR_PICTURE = 12;

    int TYPE_QQ_RUBBISH = 13;
    int TYPE_QQ_HEAD = 14;
    int TYPE_QQ_IMAGE = 15;
    int TYPE_QQ_VIDEO = 16;
    int TYPE_QQ_DEEP_IMAGE = 17;
    int TYPE_QQ_DEEP_VIDEO = 18;
    int TYPE_QQ_DEEP_AUDIO = 19;
    int TYPE_QQ_DEEP_FILE = 20;
    /**
     * Holds 27 codes, every value from 2 through 28, so TYPE_RUBBISH (1) is never scanned by
     * initCleanData. Its length is the number of finished scans ScanTask waits for before it
     * completes the run.
     */
    Integer[] ALL_TYPE = new Integer[]{TYPE_APP_DATA,
            TYPE_APK_FILE, TYPE_TEMP_FILE, TYPE_LOG_FILE, TYPE_AD_FILE
            , TYPE_WX_RUBBISH, TYPE_WX_OTHER, TYPE_WX_FRIEND, TYPE_WX_FILE_IMAGE, TYPE_WX_FILE_VIDEO,
            TYPE_WX_FILE_EMOJI, TYPE_WX_FILE_AUDIO, TYPE_WX_FILE_SAVE_VIDEO_IMAGE, TYPE_WX_FILE_RECEIVE
            , TYPE_SIMILAR_PICTURE, TYPE_PHONE_VIDEO_FILE, TYPE_PHONE_AUDIO_FILE, TYPE_PHONE_BIG_FILE,
            TYPE_QQ_RUBBISH, TYPE_QQ_HEAD, TYPE_QQ_IMAGE, TYPE_QQ_VIDEO,
            TYPE_QQ_DEEP_IMAGE, TYPE_QQ_DEEP_VIDEO, TYPE_QQ_DEEP_AUDIO, TYPE_QQ_DEEP_FILE,
            TYPE_PHOTO
    };
}
