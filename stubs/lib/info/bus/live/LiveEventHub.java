// Stand-in for the live-data event bus library: one app-wide LiveData of events.
package lib.info.bus.live;

import androidx.lifecycle.MutableLiveData;

public class LiveEventHub {

    private static final LiveEventHub INSTANCE = new LiveEventHub();

    private final MutableLiveData<Object> events = new MutableLiveData<>();

    public static LiveEventHub getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Object> getEvents() {
        return events;
    }
}
