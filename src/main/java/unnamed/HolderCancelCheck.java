/*
 * Wraps a check so that it aborts with CancellationException once the lease holder has a value,
 * and otherwise returns whatever the check returns.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

/** Cancels once the holder has a result, so that no further query starts; else asks check. */
public final class HolderCancelCheck implements ActionCallback {
    public final Function0 check;
    public final LeaseHolder holder;

    public HolderCancelCheck(Function0 check, LeaseHolder holder) {
        this.check = check;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The holder is read before check runs, so a resolved holder stops the call even when
        // check would pass.
        if (this.holder.value != null) {
            throw new CancellationException("Resolved");
        }
        return this.check.invoke();
    }
}
