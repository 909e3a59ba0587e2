package unnamed;

public final class gx4 {
    public final AuthWebViewPageState u;

    public gx4(AuthWebViewPageState u) {
        this.u = u;
    }
}
