/*
 * Checks NetFactory.INSTANCE.obtain. Repeated calls for one class must return the same object,
 * different classes must get different objects, and an anonymous subclass, whose Class has a null
 * canonical name, must be rejected.
 */
package network.cache;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.app.base.network.BaseNet;

import org.junit.Test;

/**
 * NetFactory keeps one instance per class and refuses classes without a canonical name.
 */
public class NetFactoryTest {

    /**
     * Two distinct named subclasses, needed to tell per-class caching from one shared instance.
     */
    public static class UserNet extends BaseNet<String> {
    }

    public static class WeatherNet extends BaseNet<String> {
    }

    @Test
    public void obtainKeepsOneInstancePerClass() throws Exception {
        UserNet user = NetFactory.INSTANCE.obtain(UserNet.class);
        assertSame(user, NetFactory.INSTANCE.obtain(UserNet.class));
        assertNotSame(user, NetFactory.INSTANCE.obtain(WeatherNet.class));

        BaseNet<String> anonymous = new BaseNet<String>() {
        };
        assertThrows(IllegalArgumentException.class, () -> NetFactory.INSTANCE.obtain(anonymous.getClass()));
    }
}
