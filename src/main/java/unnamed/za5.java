package unnamed;

public final class za5 {
    public final xp1 n;

    public za5(xp1 n) {
        this.n = n;
    }
}
