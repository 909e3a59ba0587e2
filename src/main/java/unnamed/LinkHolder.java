/*
 * Holds a set of allowed values and an initial value. The constructor does not check that the
 * initial value is in the set.
 */
package unnamed;

import java.util.Set;

public final class LinkHolder {
    public final java.util.Set allowedValues;
    public final String initialValue;

    public LinkHolder(java.util.Set allowedValues, String initialValue) {
        this.allowedValues = allowedValues;
        this.initialValue = initialValue;
    }
}
