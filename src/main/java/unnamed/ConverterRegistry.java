/*
 * Builds a fixed encoder table once, when the class loads. ConverterRegistry itself and six
 * transport metric classes each map to their own object encoder singleton. Copies of the
 * object-encoder and value-encoder maps go into converterMap together with
 * FallbackEncoder.DEFAULT, so later changes to the local maps cannot reach it.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.HashMap;

public abstract class ConverterRegistry {
   public static final TaggedHolder converterMap;

   static {
      HashMap objectEncoders = new HashMap();
      HashMap valueEncoders = new HashMap();
      FallbackEncoder fallback = FallbackEncoder.DEFAULT;
      // Each type gets its object encoder and loses any value encoder.
      objectEncoders.put(ConverterRegistry.class, RegistryEncoder.INSTANCE);
      valueEncoders.remove(ConverterRegistry.class);
      objectEncoders.put(ClientMetrics.class, ClientRecordEncoder.INSTANCE);
      valueEncoders.remove(ClientMetrics.class);
      objectEncoders.put(TimeWindow.class, WindowRecordEncoder.INSTANCE);
      valueEncoders.remove(TimeWindow.class);
      objectEncoders.put(LogSourceMetrics.class, SourceRecordEncoder.INSTANCE);
      valueEncoders.remove(LogSourceMetrics.class);
      objectEncoders.put(LogEventDropped.class, DroppedEventEncoder.INSTANCE);
      valueEncoders.remove(LogEventDropped.class);
      objectEncoders.put(GlobalMetrics.class, GlobalRecordEncoder.INSTANCE);
      valueEncoders.remove(GlobalMetrics.class);
      objectEncoders.put(StorageMetrics.class, StorageRecordEncoder.INSTANCE);
      valueEncoders.remove(StorageMetrics.class);
      // After this, converterMap holds seven object encoders and an empty value-encoder map, since
      // valueEncoders only ever has entries removed.
      converterMap = new TaggedHolder(new HashMap(objectEncoders), new HashMap(valueEncoders), fallback, 11);
   }
}
