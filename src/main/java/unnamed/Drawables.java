/*
 * An interface for transition epicenters that also carries static helpers. The helpers build text
 * placeholders, clip bounds, pack text ranges, and switch the current snapshot for the thread.
 * makeCurrent and restoreSnapshot are meant to be paired, so that whatever was current before is
 * put back afterwards.
 */
package unnamed;

import android.graphics.Rect;

/** Tells a transition where its epicenter is (the area its animations spread from). */
public interface Drawables {
    Rect onGetEpicenter(Transition transition);

    // Appends a placeholder for inline content id: alternateText stands in the text, annotated
    // with the id under the inline-content tag.
    static void appendInline(TextBuilder builder, String id, String alternateText) {
        builder.appendAnnotated("androidx.compose.foundation.text.inlineContent", id, alternateText);
    }

    // bounds clipped to a root of size (width high 32 bits, height low).
    static Bounds rectOf(Bounds bounds, long size) {
        // Each half is read as an int, so sizes are whole pixels before they become floats.
        float width = (int) (size >> 32);
        float height = (int) size;
        // For example, a root of width 100 and height 50 with bounds (-5, 10, 120, 40) gives (0,
        // 10, 100, 40).
        return new Bounds(Math.max(0.0f, bounds.left), Math.max(0.0f, bounds.top),
                Math.min(width, bounds.right), Math.min(height, bounds.bottom));
    }

    // A text range packed in a long: start in the high 32 bits, end in the low.
    static long packRange(int start, int end) {
        // Masking end keeps a negative end from spreading sign bits over start; for example, start
        // 3 and end 7 give 0x0000000300000007.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // The snapshot reads run in on this thread (null: the global one).
    static SnapshotHandle currentSnapshot() {
        return (SnapshotHandle) SnapshotHandle.CURRENT.get();
    }

    // Makes snapshot current on this thread and returns the one it replaces.
    static SnapshotHandle makeCurrent(SnapshotHandle snapshot) {
        // The caller keeps previous and later passes it to restoreSnapshot to undo the switch.
        SnapshotHandle previous = (SnapshotHandle) SnapshotHandle.CURRENT.get();
        SnapshotHandle.CURRENT.set(snapshot);
        return previous;
    }

    // Ends a read in snapshot: previous becomes current again.
    static void restoreSnapshot(SnapshotHandle snapshot, SnapshotHandle previous, kotlin.jvm.functions.Function1 observer) {
        // Only previous is applied; whichever snapshot is current at this point is simply
        // replaced.
        SnapshotHandle.CURRENT.set(previous);
    }
}
