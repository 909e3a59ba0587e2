/*
 * Holds one shared Converter, created during class initialization from a ValueProvider built with
 * 21.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final Converter converter;

    static {
        ValueProvider valueProvider = new ValueProvider(21);
        converter = new Converter(valueProvider);
    }
}
