/*
 * Singleton that wraps androidx's CreationExtras.Empty in a ViewModelCreationExtras; b is the only
 * instance.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The empty creation extras (CreationExtras.Empty): b. */
public final class EmptyCreationExtras extends ViewModelCreationExtras {
    public static final EmptyCreationExtras b = new EmptyCreationExtras();

    private EmptyCreationExtras() {
        super(CreationExtras.Empty.INSTANCE);
    }
}
