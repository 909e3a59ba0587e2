/*
 * Single-method callback that receives each changed value.
 */
package unnamed;

// An observer registered on an ObservableSource.
public interface SourceObserver {
    void onChanged(Object value);
}
