/*
 * Turns a pair of flow values into one ContentRequest holding the flag and the text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Combines two flow values; kind 2 makes a form field entry of (complete, text).
public final class Combiner implements Function2 {
    public final int kind;
    public final byte flags;

    public Combiner(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Boolean.TRUE.equals makes null or any non-Boolean first value count as false. The second
        // value must be a String or null.
        return new ContentRequest(Boolean.TRUE.equals(first), (String) second);
    }
}
