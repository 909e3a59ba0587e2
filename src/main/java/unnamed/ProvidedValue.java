/*
 * An immutable pair of arrangement and alignment, made and remembered by
 * ProviderHelper.provideValue.
 */
package unnamed;

/** The measure policy of a row or column: how it arranges its children along and aligns them across. */
public final class ProvidedValue {
    public final Object arrangement;
    public final Object alignment;

    public ProvidedValue(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
