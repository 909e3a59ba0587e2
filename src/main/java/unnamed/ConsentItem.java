package unnamed;

import android.os.Parcelable;

/** A consent shown in the flow (parcelable). */
public interface ConsentItem extends Parcelable {
}
