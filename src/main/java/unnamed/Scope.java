/*
 * An immutable value with an icon, an optional header and a description, built by a serializer or
 * directly and sent as a Parcelable. The four-argument constructor is the deserialization path:
 * bitmask i must have its low three bits set, one per field, or it reports the missing fields.
 * equals, hashCode and toString cover all three fields. writeToParcel writes the icon's value
 * string, then the header, then the description, so the Creator must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Serialized
public final class Scope implements StripeIntentBase {

    public final String description;

    public final String header;

    public final ScopeIcon icon;

    public static final ScopeCompanion Companion = new ScopeCompanion();

    public static final Parcelable.Creator<Scope> CREATOR = new ScopeParcelCreator(1);

    public Scope(int i, ScopeIcon icon, String header, String description) {

        // Example: i = 7 (binary 111) passes; i = 5 lacks bit 1 and goes to the missing-fields
        // report.
        if (7 != (i & 7)) {
            SerialErrors.missingFields(i, 7, ScopeSerializer.INSTANCE.descriptor());
            throw (RuntimeException) null;
        }

        this.icon = icon;
        this.header = header;
        this.description = description;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {

        if (this == object) {
            return true;
        }

        if (!(object instanceof Scope scope)) {
            return false;
        }

        if (!Equality.areEqual(this.icon, scope.icon)) {
            return false;
        }

        if (!Equality.areEqual(this.header, scope.header)) {
            return false;
        }

        return Equality.areEqual(this.description, scope.description);

    }

    @Override
    public int hashCode() {

        // Result is (icon.value hash * 31 + header hash) * 31 + description hash; a null header
        // counts as 0, but icon and description must not be null.
        int hash = this.icon.value.hashCode() * 31;

        String header = this.header;
        int header2 = header == null ? 0 : header.hashCode();

        return this.description.hashCode() + ((hash + header2) * 31);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Scope(icon=")
                .append(this.icon)
                .append(", header=")
                .append(this.header)
                .append(", description=");
        return sb.append(this.description).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // These getClass calls serve as null checks on the parcel and the icon.
        out.getClass();

        ScopeIcon icon = this.icon;
        icon.getClass();

        String header = this.header;

        String str = this.description;
        // Only the icon's value string is written, not the icon object itself.
        out.writeString(icon.value);
        out.writeString(header);
        out.writeString(str);

    }

    /**
     * Direct constructor: icon and description must be non-null, while header may be null.
     */
    public Scope(ScopeIcon icon, String header, String description) {
        icon.getClass();
        description.getClass();
        this.icon = icon;
        this.header = header;
        this.description = description;
    }
}
