/*
 * Serializes a ClientMetrics value as the single protobuf field clientMetrics with tag 1, through
 * a Firebase encoder context; the encoder holds no state, so one shared INSTANCE serves every
 * call.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// The top-level envelope of the registry: the client metrics it carries, under tag 1.
public final class RegistryEncoder implements ObjectEncoder<Object> {
    public static final RegistryEncoder INSTANCE = new RegistryEncoder();
    public static final FieldDescriptor clientMetricsField = FieldDescriptor.builder("clientMetrics").withProperty(AtProtobuf.builder().tag(1).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // Any object other than a ClientMetrics fails here with ClassCastException.
        sink.add(clientMetricsField, (ClientMetrics) object);
    }
}
