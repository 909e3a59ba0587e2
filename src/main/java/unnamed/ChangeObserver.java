package unnamed;

import androidx.lifecycle.Observer;

/** Observes each change of a live value. */
public interface ChangeObserver extends Observer {
}
