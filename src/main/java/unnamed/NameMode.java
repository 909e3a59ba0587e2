/*
 * Three ordered levels; declaration order makes HIDDEN ordinal 0 and REQUIRED ordinal 2.
 */
package unnamed;

/** Whether a contact field is hidden, optional or required. */
public enum NameMode {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
