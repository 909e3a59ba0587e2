/*
 * Maps a throwable to its cause, so repeated calls walk a chain: A caused by B gives B, then null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Kind 25: steps through a throwable's causes (each throwable maps to its cause; null ends).
public final class CanceledTaskException implements Function1 {
    public final int kind;

    public CanceledTaskException(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object throwable) {
        return ((Throwable) throwable).getCause();
    }
}
