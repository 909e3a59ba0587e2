/*
 * Keeps the one source a subclass observes, fixed at construction.
 */
package unnamed;

// Observes one source.
public abstract class ObservableBase {
    public final ObservableSource source;

    public ObservableBase(ObservableSource source) {
        this.source = source;
    }
}
