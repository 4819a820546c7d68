package network.cache;

import com.app.base.network.BaseNet;

import java.util.HashMap;

/**
 * Keeps the BaseNet instances NetFactory has created, by key.
 */
public class NetCache {

    private final HashMap<String, BaseNet<?>> map = new HashMap<>();

    public synchronized BaseNet<?> get(String key) {
        return map.get(key);
    }

    public synchronized void put(String key, BaseNet<?> net) {
        map.put(key, net);
    }
}
