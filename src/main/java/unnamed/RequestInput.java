/*
 * Pairs the screen's SourceConfig with the picked option string; both are stored as given, without
 * checks.
 */
package unnamed;

/** What a submission sends: the screen's configuration and the value of the option picked (null for none). */
public final class RequestInput {
    public final SourceConfig config;
    public final String optionValue;

    public RequestInput(SourceConfig config, String optionValue) {
        this.config = config;
        this.optionValue = optionValue;
    }
}
