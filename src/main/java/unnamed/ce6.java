package unnamed;

import kotlin.jvm.functions.Function1;

// An observer of changed objects: a is told of each, g holds the changes.
public final class ce6 {
    public final Function1 a;
    public final zd4 g = new zd4();

    public ce6(Function1 a) {
        this.a = a;
    }
}
