/*
 * Wraps one AndroidX CreationExtras so it can be passed to the loading code.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras a view model is made with (androidx CreationExtras, under its short name). */
public class ViewModelCreationExtras {
    public final CreationExtras extras;

    public ViewModelCreationExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
