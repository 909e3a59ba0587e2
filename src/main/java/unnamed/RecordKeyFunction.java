/*
 * A key extractor that maps a frame to its payload for the writer's queue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Gives the FlowQueue of a record writer the bytes to classify a frame by: its IP packet. */
public final class RecordKeyFunction implements Function1 {
    public final DualPathRecordWriter writer;

    public RecordKeyFunction(DualPathRecordWriter writer) {
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object frame) {
        // Throws ClassCastException unless the frame is a Frame; the writer is not used here.
        return ((Frame) frame).payload;
    }
}
