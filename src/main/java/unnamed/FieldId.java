/*
 * A value type for form field ids. Two ids are equal exactly when their v1 strings are equal, so
 * MONTH equals any new FieldId("exp_month") and hashes the same.
 */
package unnamed;

/** The id of a form field; MONTH and YEAR are the two parts of a card's expiry date. */
public final class FieldId {
    public static final Companion Companion = new Companion();
    public static final FieldId MONTH = new FieldId("exp_month");
    public static final FieldId YEAR = new FieldId("exp_year");

    public final String v1;

    public FieldId(String v1) {
        this.v1 = v1;
    }

    @Override
    public boolean equals(Object other) {
        // If this id's v1 is null, this line throws NullPointerException, and so does hashCode.
        return other instanceof FieldId o && v1.equals(o.v1);
    }

    @Override
    public int hashCode() {
        return v1.hashCode();
    }

    @Override
    public String toString() {
        return "IdentifierSpec(v1=" + v1 + ")";
    }

    /** The field id companion (ids are looked up through the statics). */
    public static final class Companion {
    }
}
