package unnamed;

import java.util.HashMap;

// The start times of animations whose start is delayed.
public final class nb6 extends HashMap {
}
