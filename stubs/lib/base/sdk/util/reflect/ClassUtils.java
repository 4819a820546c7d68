// Stand-in for the vendor's reflection helper.
package lib.base.sdk.util.reflect;

public class ClassUtils {

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
