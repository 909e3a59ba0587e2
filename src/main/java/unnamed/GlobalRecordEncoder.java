/*
 * Serializes a GlobalMetrics object for the Firebase encoders library, writing its storage metrics
 * as a single field.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// Writes the global metrics as tagged protobuf fields: storageMetrics under tag 1.
public final class GlobalRecordEncoder implements ObjectEncoder<Object> {
    public static final GlobalRecordEncoder INSTANCE = new GlobalRecordEncoder();
    /**
     * Built once and shared. The tag sets the field's number on the wire, so changing it breaks
     * readers of existing data.
     */
    public static final FieldDescriptor storageMetricsField = FieldDescriptor.builder("storageMetrics").withProperty(AtProtobuf.builder().tag(1).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // Any other object type fails here with a ClassCastException.
        GlobalMetrics record = (GlobalMetrics) object;
        sink.add(storageMetricsField, record.getStorageMetricsInternal());
    }
}
