package unnamed;

import android.os.Parcelable;

/** How a 3DS2 challenge ended (a parcelable result returned to the caller). */
public abstract class ChallengeOutcome implements Parcelable {
}
