package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Writes a dropped-events record as two tagged fields: the count under tag 1, the reason under tag
 * 3.
 */
public final class DroppedEventEncoder implements EventEncoder {
    public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();
    public static final EncodedField eventsDroppedCountField;
    public static final EncodedField reasonField;

    static {
        FieldTagValue countTag = new FieldTagValue(1);
        HashMap map = new HashMap<>();
        map.put(FieldTag.class, countTag);
        // The tag map is copied and wrapped, so later changes to the local map don't reach the
        // field.
        eventsDroppedCountField = new EncodedField("eventsDroppedCount", Collections.unmodifiableMap(new HashMap<>(map)));
        FieldTagValue reasonTag = new FieldTagValue(3);
        HashMap map1 = new HashMap<>();
        map1.put(FieldTag.class, reasonTag);
        reasonField = new EncodedField("reason", Collections.unmodifiableMap(new HashMap<>(map1)));
    }

    @Override
    public final void encode(Object object, Object dataEncoder) throws IOException {
        // Wrong argument types throw ClassCastException before any field is written.
        DroppedEventsInfo info = (DroppedEventsInfo) object;
        FieldSink sink = (FieldSink) dataEncoder;
        sink.addNumber(eventsDroppedCountField, info.eventsDroppedCount);
        sink.addValue(reasonField, info.reason);
    }
}
