/*
 * Parcelable payment source whose subclasses supply descriptive details through getDetails.
 */
package unnamed;

import android.os.Parcelable;

/** A customer's payment source; details describe it when known. */
public abstract class CustomerSource implements Parcelable {
    public abstract SourceDetails getDetails();
}
