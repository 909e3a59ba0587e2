package unnamed;

// A web view page: o its state.
public final class dx4 {
    public final ex4 o;

    public dx4(ex4 o) {
        this.o = o;
    }
}
