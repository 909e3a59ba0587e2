/*
 * Singleton ContentState built from an empty list and false; the private constructor keeps
 * INSTANCE the only one.
 */
package unnamed;

import java.util.Collections;

// The screen has nothing to show (no content, no placeholder).
public final class EmptyContentState extends ContentState {
    public static final EmptyContentState INSTANCE = new EmptyContentState();

    private EmptyContentState() {
        super(Collections.emptyList(), false);
    }
}
