/*
 * Encodes a dropped-log-event record with the Firebase encoders. A single shared instance writes
 * the dropped-event count under protobuf tag 1 and the reason under tag 3, using field descriptors
 * built once in the static initializer.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;

public final class DroppedEventEncoder implements ObjectEncoder<Object> {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final FieldDescriptor eventsDroppedCountField;
    public static final FieldDescriptor reasonField;

    static {
        Protobuf countTag = AtProtobuf.builder().tag(1).build();
        // The descriptor keeps its own copy of the tag, so the field's tag cannot change later.
        eventsDroppedCountField = FieldDescriptor.builder("eventsDroppedCount").withProperty(countTag).build();
        // Protobuf field numbers are part of the wire format, so changing tag 1 or 3 changes how
        // readers decode existing records.
        Protobuf reasonTag = AtProtobuf.builder().tag(3).build();
        reasonField = FieldDescriptor.builder("reason").withProperty(reasonTag).build();
    }

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws IOException {
        // The cast throws ClassCastException for anything but a LogEventDropped, so this encoder
        // must be registered only for that type.
        LogEventDropped info = (LogEventDropped) object;
        sink.add(eventsDroppedCountField, info.getEventsDroppedCount());
        sink.add(reasonField, info.getReason());
    }
}
