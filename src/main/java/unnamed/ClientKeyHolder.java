/*
 * Pairs a key with a nested Session that wraps one PaymentRequest; all three references are fixed
 * at construction.
 */
package unnamed;

// A client's key and its session (whose request the client works on).
public final class ClientKeyHolder {
    public final String key;
    public final Session session;

    public ClientKeyHolder(String key, Session session) {
        this.key = key;
        this.session = session;
    }

    public static final class Session {
        public final PaymentRequest request;

        public Session(PaymentRequest request) {
            this.request = request;
        }
    }
}
