/*
 * An OptionsState variant carrying only a methodId string, fixed at construction.
 */
package unnamed;

public final class ExpandedOptions implements OptionsState {
    public final String methodId;

    public ExpandedOptions(String methodId) {
        this.methodId = methodId;
    }
}
