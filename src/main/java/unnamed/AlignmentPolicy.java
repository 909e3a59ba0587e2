package unnamed;

// Whether text alignment follows the layout direction (start/end resolved for right-to-left).
public final class AlignmentPolicy {
    public static final AlignmentPolicy ENABLED = new AlignmentPolicy(true);
    public static final AlignmentPolicy DISABLED = new AlignmentPolicy(false);

    public final boolean enabled;

    public AlignmentPolicy(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
