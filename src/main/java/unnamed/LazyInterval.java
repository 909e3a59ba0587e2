/*
 * A plain holder: the constructor stores the two functions as given, without checks, in the public
 * fields o and p.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The content of a lazy list interval: o, the key of an item (by local index, may be null); p, its content type. */
public final class LazyInterval {
    public final Function1 o;
    public final Function1 p;

    public LazyInterval(Function1 key, Function1 type) {
        this.o = key;
        this.p = type;
    }
}
