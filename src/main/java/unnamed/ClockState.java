package unnamed;

import kotlin.jvm.functions.Function0;

/** The time source a slot is stamped from. */
public final class ClockState {
    public final Function0 timeSupplier;

    public ClockState(Function0 timeSupplier) {
        this.timeSupplier = timeSupplier;
    }
}
