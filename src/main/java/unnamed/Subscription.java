package unnamed;

public final class Subscription {
    public final CheckoutSessionResponse session;

    public Subscription(CheckoutSessionResponse session) {
        this.session = session;
    }
}
