package unnamed;

/** Equal padding on all four sides, in dp. */
public final class ModifierPadding {
    public final float all;

    public ModifierPadding(float all) {
        this.all = all;
    }
}
