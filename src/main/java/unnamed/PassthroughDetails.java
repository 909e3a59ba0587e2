/*
 * Payment details that add only a type string to the inherited id.
 */
package unnamed;

// Details the app passes through without reading them.
public final class PassthroughDetails extends RawPaymentDetails {
    public final String type;

    public PassthroughDetails(String id, String type) {
        super(id);
        this.type = type;
    }
}
