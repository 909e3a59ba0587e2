/*
 * Abstract base that implements Parcelable and adds no members.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {}
