package unnamed;

public final class za5 {
    public final ViewEventSink n;

    public za5(ViewEventSink n) {
        this.n = n;
    }
}
