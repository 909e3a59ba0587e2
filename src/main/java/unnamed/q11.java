package unnamed;

// The kind of a content-capture event.
public enum q11 {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
