/*
 * A single-method sink for frame records.
 */
package unnamed;

import java.io.IOException;

/** Where a DualPathRecordWriter writes single frames: one record of the given kind. */
public interface RecordSink {
    void write(int kind, byte[] payload) throws IOException;
}
