// Stand-in for the APK channel reader: this build carries no channel block, so there is no channel.
package lib.kit.channel.reader;

import android.content.Context;

public class ChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
