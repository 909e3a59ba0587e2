/*
 * Thin static wrappers over Kotlin's sequence functions, so Java code can call them directly.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Sequence helpers (Kotlin's generateSequence, take, toList).
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence generate(Object seed, Function1 next) {
        // generateSequence stops at the first null from next, and a null seed gives an empty
        // sequence.
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence take(Sequence sequence, int count) {
        return SequencesKt.take(sequence, count);
    }

    public static List toList(Sequence sequence) {
        // toList walks the whole sequence, so an endless generated sequence needs take first.
        return SequencesKt.toList(sequence);
    }
}
