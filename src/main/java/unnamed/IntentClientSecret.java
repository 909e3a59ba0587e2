/*
 * An abstract parcelable base: subclasses provide createPayload and validate, and they must
 * implement parceling themselves.
 */
package unnamed;

import android.os.Parcelable;

/** How a sheet is started from an intent's client secret: the payload to load, and its check. */
public abstract class IntentClientSecret implements Parcelable {
    public abstract Payload createPayload();

    public abstract void validate();
}
