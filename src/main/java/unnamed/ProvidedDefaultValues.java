/*
 * Immutable holder of three flags, email, name and phone, whose equality, hash and text all use
 * all three flags.
 */
package unnamed;

public final class ProvidedDefaultValues {
    public final boolean email;
    public final boolean name;
    public final boolean phone;

    public ProvidedDefaultValues(boolean email, boolean name, boolean phone) {
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvidedDefaultValues)) {
            return false;
        }
        ProvidedDefaultValues providedDefaultValues = (ProvidedDefaultValues) obj;
        if (this.email != providedDefaultValues.email) {
            return false;
        }
        if (this.name != providedDefaultValues.name) {
            return false;
        }
        return this.phone == providedDefaultValues.phone;
    }

    public final int hashCode() {
        // The hash is built from the same three flags that equals compares, using multiplier 31
        // and HashUtil.combine.
        return Boolean.hashCode(this.phone) + HashUtil.combine(Boolean.hashCode(this.email) * 31, 31, this.name);
    }

    public final String toString() {
        // Output begins like ProvidedDefaultValues(email=true, name=false, phone= and continues
        // with the phone flag.
        StringBuilder sb = new StringBuilder("ProvidedDefaultValues(email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phone=");
        return BuilderUtil.appendEnd(sb, this.phone, ")");
    }
}
