package unnamed;

import kotlin.jvm.functions.Function1;

/** A test on a queued element; invoke returns a Boolean. */
public interface ElementPredicate extends Function1 {
}
