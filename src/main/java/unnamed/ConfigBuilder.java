/*
 * A mutable holder: the block writes the public fields and the options directly, and every field
 * stays false or null until it is set.
 */
package unnamed;

/** Collects the settings a configure block sets (ComposeSupport.buildConfig); buildConfig turns them into ConfigValues. */
public final class ConfigBuilder {
    public boolean enabled;
    public Object level;
    public boolean visible;
    public boolean focusable;
    public final Options options = new Options();

    /** The primary and secondary option set by the block. */
    public static final class Options {
        public Object primary;
        public Object secondary;
    }
}
