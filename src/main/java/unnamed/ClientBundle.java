/*
 * Pairs a service factory with the client arguments, both fixed at construction.
 */
package unnamed;

public final class ClientBundle {
    public final ServiceFactory factory;
    public final ClientArgs args;

    public ClientBundle(ServiceFactory factory, ClientArgs args) {
        this.factory = factory;
        this.args = args;
    }
}
