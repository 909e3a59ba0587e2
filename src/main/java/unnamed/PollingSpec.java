/*
 * A Parcelable contract reporting whether to poll and for how long.
 */
package unnamed;

import android.os.Parcelable;

/** Whether and how long a confirmed intent is polled for its final status. */
public interface PollingSpec extends Parcelable {
    long getPollingDuration();

    boolean shouldPoll();
}
