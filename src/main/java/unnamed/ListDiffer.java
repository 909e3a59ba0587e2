/*
 * The contract for publishing list state. Its one constant, stateFactory, builds a ViewState whose
 * first flow holds the screen kind and whose other two flows start null.
 */
package unnamed;

import java.util.List;

/** Works out the changes between list states and publishes the new state. */
public interface ListDiffer {
    // Diffs old against updated; commit runs once the new list is in place, force skips the diff.
    void submit(List old, List updated, Runnable commit, boolean force);

    void submit(Object state);

    void update(Object state, Object extra, String id);

    Object currentSelection();

    // Makes the view state shown for a screen kind: its main content starts as that kind.
    StateFactory stateFactory = kind -> new ViewState(new SettableStateFlow(kind), new SettableStateFlow(null), new SettableStateFlow(null), null);

    /** Makes view states. */
    interface StateFactory {
        ViewState create(Object kind);
    }
}
