package unnamed;

/** Converts values with the help of the source it was made with. */
public final class Converter {
    public final Object source;

    public Converter(Object source) {
        this.source = source;
    }
}
