package unnamed;

// A web view page: o its state.
public final class dx4 {
    public final AuthWebViewPageState o;

    public dx4(AuthWebViewPageState o) {
        this.o = o;
    }
}
