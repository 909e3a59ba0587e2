package unnamed;

public final class gx4 {
    public final ex4 u;

    public gx4(ex4 u) {
        this.u = u;
    }
}
