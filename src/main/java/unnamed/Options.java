/*
 * Holds mutable option settings that start at Mode.DEFAULT, with no flag, not required, not
 * configured and no items.
 */
package unnamed;

/**
 * Options being configured: their mode, an optional flag, whether they are required and whether
 * they were configured at all.
 */
public final class Options {
    public Mode mode = Mode.DEFAULT;
    public Boolean flag;
    public boolean required;
    public boolean configured;

    // The registrations the options carry.
    public final java.util.List items = new java.util.ArrayList<>();
}
