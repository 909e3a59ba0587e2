/*
 * Singleton ParamEntries built over an empty list; the private constructor keeps INSTANCE the only
 * one.
 */
package unnamed;

import java.util.Collections;

// The empty set of body entries.
public final class EmptyParamEntries extends ParamEntries {
    public static final EmptyParamEntries INSTANCE = new EmptyParamEntries();

    private EmptyParamEntries() {
        super(Collections.emptyList());
    }
}
