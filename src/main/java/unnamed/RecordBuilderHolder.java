/*
 * Holds the window-layout backend's listener list in an untyped field.
 */
package unnamed;

/**
 * The window-layout backend: o holds its listener list (WindowLayoutListeners).
 */
public final class RecordBuilderHolder {
    public final Object o;

    public RecordBuilderHolder(WindowLayoutListeners listeners) {
        this.o = listeners;
    }
}
