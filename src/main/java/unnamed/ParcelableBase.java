package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A parcelable written field by field (numbered entries in one object header). */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
