/*
 * Exposes EmptyValues.INSTANCE under the List type; the private constructor prevents instances.
 */
package unnamed;

import java.util.List;

/** The shared empty list. */
public final class EmptyListHolder {
    public static final List INSTANCE = EmptyValues.INSTANCE;

    private EmptyListHolder() {
    }
}
