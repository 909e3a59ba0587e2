package unnamed;

import android.os.Parcelable;

// The processing state of a payment: a parcelable load state.
public abstract class ProcessingState extends ScanState implements Parcelable, LoadState {
}
