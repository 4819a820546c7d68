// Stand-in for the base SDK's debug helper: logs that it was attached.
package ext.module.common.base.debug;

import android.app.Application;
import android.util.Log;

public class DebugHelper {

    private static final DebugHelper INSTANCE = new DebugHelper();

    public static DebugHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Application application) {
        Log.i("DebugHelper", "attached");
    }
}
