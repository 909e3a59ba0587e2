/*
 * A non-instantiable holder of the empty-string constant used for fields left unfilled.
 */
package unnamed;

/** Values of form fields: EMPTY is the value of a field nothing was entered in. */
public final class FieldValues {
    public static final String EMPTY = "";

    private FieldValues() {
    }
}
