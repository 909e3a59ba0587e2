/*
 * Pairs a live-data field with an observer, both fixed at construction; the constructor does not
 * register the observer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

// A settings text field and the listener told of its changes.
public final class SettingsController {
    public final MutableLiveData field;
    public final Observer listener;

    public SettingsController(MutableLiveData field, Observer listener) {
        this.field = field;
        this.listener = listener;
    }
}
