package unnamed;

public final class ex5 {
    public final ValueSaver n;
    public final Object q;

    public ex5(ValueSaver n, Object q) {
        this.n = n;
        this.q = q;
    }
}
