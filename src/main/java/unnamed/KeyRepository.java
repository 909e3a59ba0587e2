/*
 * Seeds the MutableStateFlow with the initial list; later changes replace the flow's value, not
 * this final field.
 */
package unnamed;

/** The customer's saved payment keys; state holds the current list and is replaced as it changes. */
public final class KeyRepository {
    public final MutableStateFlow state;

    public KeyRepository(Object initial) {
        this.state = new MutableStateFlow(initial);
    }
}
