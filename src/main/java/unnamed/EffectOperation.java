/*
 * complete is recomputed on every completeEffect call and stays false until a call empties
 * running.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment operation with special effects: it completes once all of them completed.
 */
public final class EffectOperation {
    public final List<ViewTransitionInfo> running = new ArrayList<>();
    public boolean complete;

    public void completeEffect(ViewTransitionInfo effect) {
        // Removing an effect that is not in the list leaves the list unchanged.
        running.remove(effect);
        complete = running.isEmpty();
    }
}
