/*
 * Owns one fresh Options instance that callers fill in through the options field.
 */
package unnamed;

/**
 * Configures one set of options.
 */
public final class OptionsBuilder {
    public final Options options = new Options();
}
