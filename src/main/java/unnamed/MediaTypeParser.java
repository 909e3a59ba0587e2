/*
 * A Kotlin function from a numeric code to the first MediaType constant whose code field equals
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps a stored code back to its MediaType; an unknown code gives null. */
public final class MediaTypeParser implements Function1 {
    public final int kind;

    public MediaTypeParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        // The input must be a Number, or the cast throws; fractions truncate, so 2.9 matches code
        // 2.
        int value = ((Number) code).intValue();
        for (MediaType type : MediaType.values()) {
            if (type.code == value) {
                return type;
            }
        }
        return null;
    }
}
