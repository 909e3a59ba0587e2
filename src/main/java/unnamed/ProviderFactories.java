/*
 * REPORTER makes a new Reporter on every get call.
 */
package unnamed;

/** Providers of the shared challenge dependencies. */
public final class ProviderFactories {
    private ProviderFactories() {
    }

    public static final Supplier REPORTER = Reporter::new;
}
