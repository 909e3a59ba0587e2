package unnamed;

// The name a web view's requests are tagged with.
public final class nj6 {
    public static final String a = "Stripe/v1 AndroidBindings";

    private nj6() {
    }
}
