/*
 * Filled during capture: values maps property names to captured values, and
 * Transition.captureValues passes the object to the propagation only once values holds something.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/** The property values captured for one view, and the transitions that captured them. */
public final class TransitionValues {
    public final View view;
    public final HashMap<String, Object> values = new HashMap<>();
    public final ArrayList targetedTransitions = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }
}
