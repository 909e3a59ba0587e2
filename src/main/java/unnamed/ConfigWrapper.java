/*
 * Wraps a single settings object in a final field.
 */
package unnamed;

public final class ConfigWrapper {
    public final Object settings;

    public ConfigWrapper(Object settings) {
        this.settings = settings;
    }
}
