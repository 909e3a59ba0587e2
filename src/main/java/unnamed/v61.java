package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The empty creation extras (CreationExtras.Empty): b. */
public final class v61 extends ViewModelCreationExtras {
    public static final v61 b = new v61();

    private v61() {
        super(CreationExtras.Empty.INSTANCE);
    }
}
