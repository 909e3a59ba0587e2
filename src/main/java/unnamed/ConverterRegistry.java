package unnamed;

import java.util.HashMap;

/**
 * Builds converterMap once, at class initialization. Each record class maps to its singleton
 * object encoder.
 */
public abstract class ConverterRegistry {
   public static final TaggedHolder converterMap;

   static {
      HashMap objectEncoders = new HashMap();
      HashMap valueEncoders = new HashMap();
      FallbackEncoder fallback = CoroutineLauncher.defaultFallback;
      // Each type gets its object encoder and loses any value encoder.
      objectEncoders.put(ConverterRegistry.class, RegistryEncoder.INSTANCE);
      valueEncoders.remove(ConverterRegistry.class);
      objectEncoders.put(ClientRecord.class, ClientRecordEncoder.INSTANCE);
      valueEncoders.remove(ClientRecord.class);
      objectEncoders.put(WindowRecord.class, WindowRecordEncoder.INSTANCE);
      valueEncoders.remove(WindowRecord.class);
      objectEncoders.put(SourceRecord.class, SourceRecordEncoder.INSTANCE);
      valueEncoders.remove(SourceRecord.class);
      objectEncoders.put(DroppedEvent.class, DroppedEventEncoder.INSTANCE);
      valueEncoders.remove(DroppedEvent.class);
      objectEncoders.put(GlobalRecord.class, GlobalRecordEncoder.INSTANCE);
      valueEncoders.remove(GlobalRecord.class);
      objectEncoders.put(StorageRecord.class, StorageRecordEncoder.INSTANCE);
      valueEncoders.remove(StorageRecord.class);
      // The holder receives copies of both maps, so it never shares them with this block.
      converterMap = new TaggedHolder(new HashMap(objectEncoders), new HashMap(valueEncoders), fallback, 11);
   }
}
