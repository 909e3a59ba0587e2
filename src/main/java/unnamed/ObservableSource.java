/*
 * Keeps observers in a copy-on-write list so they can be walked while others subscribe or leave.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// A source of values that observers subscribe to.
public final class ObservableSource {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

    public final void addObserver(Object observer) {
        // Duplicates are allowed; the same observer added twice is held twice.
        this.observers.add(observer);
    }

    public final void removeObserver(Object observer) {
        // Removes only the first matching entry.
        this.observers.remove(observer);
    }
}
