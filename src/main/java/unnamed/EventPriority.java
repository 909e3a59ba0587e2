/*
 * EventStore saves priority by ordinal, so reordering these constants changes what stored rows
 * mean.
 */
package unnamed;

/**
 * How urgently a logged event is to be uploaded.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
