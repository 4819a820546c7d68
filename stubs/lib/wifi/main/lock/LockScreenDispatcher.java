// Stand-in for the lock-screen SDK's message dispatcher: logs the message it is handed.
package lib.wifi.main.lock;

import android.content.Context;
import android.util.Log;

public class LockScreenDispatcher {

    private static final LockScreenDispatcher INSTANCE = new LockScreenDispatcher();

    public static LockScreenDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(Context context, int what) {
        Log.i("LockScreenDispatcher", "dispatch " + what);
    }
}
