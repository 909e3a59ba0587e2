package unnamed;

/**
 * Holds one Content value, fixed at construction. The same holder also carries any other value:
 * a state (value()/getValue()) or a provided configuration (of); kind tells a module holder's
 * part apart.
 */
public final class ValueHolder {
    public final Object value;
    public int kind;

    public ValueHolder(Content value) {
        this.value = value;
    }

    public ValueHolder(int kind) {
        this.value = null;
        this.kind = kind;
    }

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    // A holder of the value the supplier provides.
    public static ValueHolder of(Supplier supplier) {
        return new ValueHolder(supplier.get(), 0);
    }

    public Object value() {
        return value;
    }

    public Object getValue() {
        return value;
    }
}
