/*
 * Holds six values set once in the constructor and never changed afterward. The class has no
 * behavior of its own, and it is not final, so subclasses may add some.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The measure policy of a text field's handle layout: the handle source, callback, value, bounds, converter and flags. */
public class HandleLayoutMeasurePolicy {
    public final TextHandleSource a;
    public final Function1 b;
    public final TextFieldSnapshot c;
    public final bp4 d;
    public final tu1 e;
    public final int f;

    public HandleLayoutMeasurePolicy(TextHandleSource a, Function1 b, TextFieldSnapshot c, bp4 d, tu1 e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
