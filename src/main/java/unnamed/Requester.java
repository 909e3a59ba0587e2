/*
 * Pairs an AppContext with Options. Both are fixed at construction, and the class adds no
 * behaviour.
 */
package unnamed;

public final class Requester {
    public final AppContext appContext;
    public final Options options;

    public Requester(AppContext appContext, Options options) {
        this.appContext = appContext;
        this.options = options;
    }
}
