/*
 * Immutable holder of the untyped settings object that a sheet session is built from.
 */
package unnamed;

/** What a payment sheet session starts from: the settings it was configured with. */
public final class SheetConfig {
    public final Object settings;

    public SheetConfig(Object settings) {
        this.settings = settings;
    }
}
