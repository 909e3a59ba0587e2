/*
 * Renders ConfigContent with the text and three flags captured at construction; the Composer comes
 * from p1, the changed-flags value is ChangedFlags.update(7), p2 is only null-checked, and the
 * constructor's last int is not stored.
 */
package unnamed;

public final class ConfigLambda implements BinaryOperation {
    public final String text;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final boolean enabled;

    public ConfigLambda(
            String text,
            boolean showTitle,
            boolean showSubtitle,
            boolean enabled,
            int i
    ) {
        this.text = text;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedValue = ChangedFlags.update(7);
        ConfigContent.render(
                this.text,
                this.showTitle,
                this.showSubtitle,
                this.enabled,
                composer,
                changedValue
        );
        return UnitValue.INSTANCE;
    }
}
