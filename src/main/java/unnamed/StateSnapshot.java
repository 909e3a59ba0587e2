package unnamed;

import kotlin.jvm.functions.Function1;

// A state snapshot: reads made in it are reported to its read observer (null when none).
public interface StateSnapshot {
    Function1 readObserver();
}
