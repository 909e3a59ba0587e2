package unnamed;

import java.util.List;

/** Works out the changes between list states and publishes the new state. */
public interface ListDiffer {
    // Diffs old against updated; commit runs once the new list is in place, force skips the diff.
    void submit(List old, List updated, Runnable commit, boolean force);

    void submit(Object state);

    void update(Object state, Object extra, String id);

    Object currentSelection();
}
