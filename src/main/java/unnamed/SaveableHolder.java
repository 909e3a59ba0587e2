/*
 * An immutable pair of a ValueSaver and an untyped value, both set once in the constructor.
 */
package unnamed;

public final class SaveableHolder {
    public final ValueSaver n;
    public final Object q;

    public SaveableHolder(ValueSaver n, Object q) {
        this.n = n;
        this.q = q;
    }
}
