/*
 * A content state fixed to an empty item list and a false flag.
 */
package unnamed;

import java.util.Collections;

// The screen shows placeholders while its content loads.
public final class PlaceholderContentState extends ContentState {
    public PlaceholderContentState() {
        super(Collections.emptyList(), false);
    }
}
