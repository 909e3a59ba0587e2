/*
 * Value object for a card application. equals compares aid and label, and label may be null.
 * hashCode uses aid alone, which still agrees with equals. aid must be non-null, or both methods
 * throw NullPointerException.
 */
package unnamed;

/** A payment application on a card: its AID (hex) and label. */
public final class EmvApplication {
    public final String aid;
    public final String label;

    public EmvApplication(String aid, String label) {
        this.aid = aid;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmvApplication o && aid.equals(o.aid) && java.util.Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return aid.hashCode();
    }

    @Override
    public String toString() {
        return "EmvApplication(aid=" + aid + ", label=" + label + ")";
    }
}
