/*
 * Encodes a TimeWindow for the protobuf encoder. encode casts the object it is given and adds its
 * start and end millisecond values to the sink. It does this through two field descriptors that
 * are built once, when the class loads.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// Writes a time window as tagged protobuf fields: startMs under tag 1, endMs under tag 2.
public final class WindowRecordEncoder implements ObjectEncoder<Object> {
    public static final WindowRecordEncoder INSTANCE = new WindowRecordEncoder();
    public static final FieldDescriptor startMsField = FieldDescriptor.builder("startMs").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor endMsField = FieldDescriptor.builder("endMs").withProperty(AtProtobuf.builder().tag(2).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // The encoder is typed on Object, so a value that is not a TimeWindow fails here with
        // ClassCastException.
        TimeWindow record = (TimeWindow) object;
        // Each value is written under its descriptor's tag, so the tags must match what the reader
        // of these records expects.
        sink.add(startMsField, record.getStartMs());
        sink.add(endMsField, record.getEndMs());
    }
}
