package unnamed;

public final class pe4 {
    public final int kind;
    public final Object owner;

    public pe4(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
