/*
 * Encodes a StorageMetrics through an ObjectEncoderContext as two protobuf fields. The descriptors
 * are built once as static constants and shared by every encode call, and INSTANCE is the single
 * encoder that other code can register.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// Writes the storage metrics as tagged protobuf fields: currentCacheSizeBytes under tag 1, maxCacheSizeBytes under tag 2.
public final class StorageRecordEncoder implements ObjectEncoder<Object> {
    public static final StorageRecordEncoder INSTANCE = new StorageRecordEncoder();
    public static final FieldDescriptor currentCacheSizeBytesField = FieldDescriptor.builder("currentCacheSizeBytes").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor maxCacheSizeBytesField = FieldDescriptor.builder("maxCacheSizeBytes").withProperty(AtProtobuf.builder().tag(2).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // The cast makes any object other than a StorageMetrics fail with ClassCastException
        // before anything is written.
        StorageMetrics record = (StorageMetrics) object;
        // Fields are added in tag order, current size first; each descriptor ties a field name to
        // its tag through AtProtobuf.
        sink.add(currentCacheSizeBytesField, record.getCurrentCacheSizeBytes());
        sink.add(maxCacheSizeBytesField, record.getMaxCacheSizeBytes());
    }
}
