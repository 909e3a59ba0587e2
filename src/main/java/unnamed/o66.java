package unnamed;

public final class o66 {
    public final String serialName;
    public final Object kind;
    public final m66[] elements;
    public final Object k;

    public o66(String serialName, Object kind, m66[] elements, Object k) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
        this.k = k;
    }
}
