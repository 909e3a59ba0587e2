/*
 * Encodes one LogSourceMetrics value for the Firebase encoders framework. Each field is written
 * through the context, using a FieldDescriptor that carries its protobuf tag. The shared INSTANCE
 * holds no state, so one encoder serves every record.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// Writes the metrics of one log source as tagged protobuf fields: logSource under tag 1, logEventDropped under tag 2.
public final class SourceRecordEncoder implements ObjectEncoder<Object> {
    public static final SourceRecordEncoder INSTANCE = new SourceRecordEncoder();
    public static final FieldDescriptor logSourceField = FieldDescriptor.builder("logSource").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor logEventDroppedField = FieldDescriptor.builder("logEventDropped").withProperty(AtProtobuf.builder().tag(2).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // The cast throws ClassCastException if this encoder is handed any other type.
        LogSourceMetrics record = (LogSourceMetrics) object;
        sink.add(logSourceField, record.getLogSource());
        // The whole list of dropped-event entries is written under one descriptor, and the context
        // encodes the list's elements.
        sink.add(logEventDroppedField, record.getLogEventDroppedList());
    }
}
