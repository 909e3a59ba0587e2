package unnamed;

/** A composition local with a static default, read where no one provides it. */
public final class LocalValue extends LocalKey {
    public LocalValue(Object defaultFactory) {
        super(defaultFactory);
    }
}
