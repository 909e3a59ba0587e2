/*
 * Pairs a callback a with a set g that starts empty; both field references are fixed after
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// An observer of changed objects: a is told of each, g holds the changes.
public final class ChangedObjectsObserver {
    public final Function1 a;
    public final MutableScatterSet g = new MutableScatterSet();

    public ChangedObjectsObserver(Function1 a) {
        this.a = a;
    }
}
