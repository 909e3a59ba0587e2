/*
 * Two event kinds: a view appearing and a view disappearing.
 */
package unnamed;

// The kind of a content-capture event.
public enum ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
