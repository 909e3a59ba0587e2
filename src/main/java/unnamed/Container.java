/*
 * An entry pairing a kind tag with a fixed value. As a Supplier, it returns that same value on
 * every get.
 */
package unnamed;

/**
 * A dependency container entry: value is what the providers reading it (SwitchProvider) build
 * from; kind tells the entries apart.
 */
public class Container implements Supplier {
    public final int kind;
    public final Object value;

    public Container(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
