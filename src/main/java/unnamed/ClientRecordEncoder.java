/*
 * Serializes a ClientMetrics value for the Firebase protobuf encoders. The shared INSTANCE is the
 * encoder, and encode hands each of the record's four values to the context, paired with a
 * descriptor that carries its field tag. The descriptors are built once, when the class loads, and
 * every encode call shares them.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

// Writes a client-metrics record as tagged protobuf fields: window under tag 1, logSourceMetrics under tag 2, globalMetrics under tag 3, appNamespace under tag 4.
public final class ClientRecordEncoder implements ObjectEncoder<Object> {
    public static final ClientRecordEncoder INSTANCE = new ClientRecordEncoder();
    /**
     * A protobuf reader matches fields by their tag numbers, so changing one breaks the reading of
     * records already written; the names are only labels.
     */
    public static final FieldDescriptor windowField = FieldDescriptor.builder("window").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor logSourceMetricsField = FieldDescriptor.builder("logSourceMetrics").withProperty(AtProtobuf.builder().tag(2).build()).build();
    public static final FieldDescriptor globalMetricsField = FieldDescriptor.builder("globalMetrics").withProperty(AtProtobuf.builder().tag(3).build()).build();
    public static final FieldDescriptor appNamespaceField = FieldDescriptor.builder("appNamespace").withProperty(AtProtobuf.builder().tag(4).build()).build();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // Any object other than a ClientMetrics throws ClassCastException here, before anything is
        // written.
        ClientMetrics record = (ClientMetrics) object;
        sink.add(windowField, record.getWindowInternal());
        sink.add(logSourceMetricsField, record.getLogSourceMetricsList());
        sink.add(globalMetricsField, record.getGlobalMetricsInternal());
        sink.add(appNamespaceField, record.getAppNamespace());
    }
}
