/*
 * Immutable contact-field requirements whose constructor lets a bit mask override the given values
 * with defaults.
 */
package unnamed;

/** Which contact fields a form requires. */
public final class FieldOptions {
    public final boolean nameRequired;
    public final boolean phoneRequired;
    public final boolean linkRequired;
    public final Object extra;

    /** a set mask bit (1 name, 2 phone, 4 link, 8 extra) leaves that option at its default: not required, none */
    public FieldOptions(boolean nameRequired, boolean phoneRequired, boolean linkRequired, Object extra, int mask) {
        // For example, mask 3 forces name and phone to false whatever was passed, while link and
        // extra keep their arguments.
        this.nameRequired = (mask & 1) == 0 && nameRequired;
        this.phoneRequired = (mask & 2) == 0 && phoneRequired;
        this.linkRequired = (mask & 4) == 0 && linkRequired;
        this.extra = (mask & 8) != 0 ? null : extra;
    }
}
