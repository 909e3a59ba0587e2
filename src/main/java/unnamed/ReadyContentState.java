/*
 * A content state for a finished screen, built from its items with the ContentState flag set to
 * true.
 */
package unnamed;

import java.util.List;

// The screen's content is ready.
public final class ReadyContentState extends ContentState {
    public ReadyContentState(List items) {
        super(items, true);
    }
}
