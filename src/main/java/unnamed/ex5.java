package unnamed;

public final class ex5 {
    public final sz5 n;
    public final Object q;

    public ex5(sz5 n, Object q) {
        this.n = n;
        this.q = q;
    }
}
