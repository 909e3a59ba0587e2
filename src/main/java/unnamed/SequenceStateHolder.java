package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a read-only iterable or iterator (Kotlin's view: no mutation through it). */
public interface SequenceStateHolder extends KMappedMarker {
}
