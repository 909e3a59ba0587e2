package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras a view model is made with (androidx CreationExtras, under its short name). */
public class x61 {
    public final CreationExtras extras;

    public x61(CreationExtras extras) {
        this.extras = extras;
    }
}
