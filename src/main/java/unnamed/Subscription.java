/*
 * A Payload holding one checkout session response, fixed at construction.
 */
package unnamed;

public final class Subscription implements Payload {
    public final CheckoutSessionResponse session;

    public Subscription(CheckoutSessionResponse session) {
        this.session = session;
    }
}
