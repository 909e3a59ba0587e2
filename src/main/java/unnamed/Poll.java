/*
 * A polling spec that always asks to poll, for a fixed duration. The duration is its only state
 * and drives equality, hashing, the text form and the parcel output. CREATOR rebuilds instances
 * from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Poll implements PollingSpec {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final Parcelable.Creator<Poll> CREATOR = new PollCreator(6);

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final long pollingDuration;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public Poll(final long pollingDuration) {
        // No range check, so zero or negative durations are stored as given.
        this.pollingDuration = pollingDuration;
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public long getPollingDuration() {
        return this.pollingDuration;
    }

    @Override
    public boolean shouldPoll() {
        // Unconditionally true, whatever the duration, including zero.
        return true;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Poll)) {
            return false;
        }
        long thisDuration = this.pollingDuration;
        long otherDuration = ((Poll) other).pollingDuration;
        // A primitive comparison, so equal durations mean equal polls.
        return thisDuration == otherDuration;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32 bits with XOR; for a small
        // non-negative value such as 5, the hash is 5.
        return Long.hashCode(this.pollingDuration);
    }

    @Override
    public String toString() {
        return "Poll(pollingDuration=" + this.pollingDuration + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.getClass();
        // One long is the whole payload, so the creator must read exactly one long.
        dest.writeLong(this.pollingDuration);
    }
}
