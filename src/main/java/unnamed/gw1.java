package unnamed;

import kotlin.jvm.functions.Function1;

/** Builds a JSON format by running its configuration on a fresh one. */
public final class gw1 {
    private gw1() {
    }

    public static hj3 f(Function1 configure) {
        hj3 format = new hj3();
        configure.invoke(format);
        return format;
    }
}
