package unnamed;

import java.util.HashMap;

// The start times of animations whose start is delayed.
public final class DelayedStartTimes extends HashMap {
}
