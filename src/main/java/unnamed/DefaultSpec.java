package unnamed;

public final class DefaultSpec {
    public final int size;
    public final Shape shape;

    public DefaultSpec(int size, Shape shape) {
        this.size = size;
        this.shape = shape;
    }
}
