package unnamed;

/**
 * The window-layout backend: o holds its listener list (ua6).
 */
public final class RecordBuilderHolder {
    public final Object o;

    public RecordBuilderHolder(ua6 listeners) {
        this.o = listeners;
    }
}
