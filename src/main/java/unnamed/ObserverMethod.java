/*
 * Pairs a reflected method with its argument count and makes the method accessible once, when it
 * is built.
 */
package unnamed;

import java.lang.reflect.Method;

/** A lifecycle observer method and how many arguments it takes (0, 1 or 2). */
public final class ObserverMethod {
    public final Method method;
    public final int arity;

    public ObserverMethod(Method method, int arity) {
        this.method = method;
        this.arity = arity;
        method.setAccessible(true);
    }
}
