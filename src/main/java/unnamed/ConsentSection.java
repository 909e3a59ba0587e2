/*
 * A Parcelable, serializable model holding a single disclaimer string; equality, hash and text
 * form use only that string. The public constructor rejects null. The serialization constructor
 * instead checks bit 0 of a presence mask and reports the field as missing, through the
 * serializer's descriptor, when that bit is clear. writeToParcel writes just the disclaimer, and
 * CREATOR rebuilds instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SerializableModel
public final class ConsentSection implements StripeIntentBase {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final SerializerCompanion Companion = new SerializerCompanion();

    /**
     * The creator Android uses to rebuild instances from a parcel. It must read back the single
     * string that writeToParcel writes.
     */
    public static final Parcelable.Creator<ConsentSection> CREATOR =
            new ConsentSectionCreator(2);

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final String disclaimer;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public ConsentSection(final String disclaimer) {
        // Null check: a null disclaimer throws NullPointerException here. The serialization
        // constructor below performs no such check.
        disclaimer.getClass();
        this.disclaimer = disclaimer;
    }

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentSection)) {
            return false;
        }
        if (!Equality.areEqual(this.disclaimer, ((ConsentSection) other).disclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only disclaimer, consistent with equals.
        return this.disclaimer.hashCode();
    }

    @Override
    public String toString() {
        return Formatter.format("ConsentSection(disclaimer=", this.disclaimer, ")");
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string and no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.getClass();
        // The disclaimer is the whole payload, so the reader must consume exactly one string.
        dest.writeString(this.disclaimer);
    }

    // -------------------------------------------------------------------------
    // Constructor (serialization)
    // -------------------------------------------------------------------------

    public ConsentSection(final String disclaimer, final int mask) {
        // Bit 0 of mask marks the disclaimer as present. For example, mask 1 or 3 passes, while
        // mask 0 or 2 reaches throwMissing.
        if (1 != (mask & 1)) {
            SerialUtils.throwMissing(mask, 1, ConsentSectionSerializer.INSTANCE.descriptor());
            // Stops this path even if throwMissing returns, so no instance is built with a missing
            // field.
            throw null;
        }
        this.disclaimer = disclaimer;
    }
}
