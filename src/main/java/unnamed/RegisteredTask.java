/*
 * Holds only the Future of a task, kept as given, with no other state.
 */
package unnamed;

import java.util.concurrent.Future;

/** A task of a TaskRegistry and its future. */
public final class RegisteredTask {
    public final Future future;

    public RegisteredTask(Future future) {
        this.future = future;
    }
}
