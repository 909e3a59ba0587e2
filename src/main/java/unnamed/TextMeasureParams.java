/*
 * Holds the shared state of text measuring: the latest line layout and the listeners that are told
 * when a new one arrives.
 */
package unnamed;

import java.util.ArrayList;

/** Text measuring state: the last line layout and the listeners told of new layouts. */
public final class TextMeasureParams {
    /**
     * Starts as null, meaning no layout has been measured yet.
     */
    public final AtomicState layoutState = new AtomicState(null);
    public final ArrayList<Object> listeners = new ArrayList<>();
}
