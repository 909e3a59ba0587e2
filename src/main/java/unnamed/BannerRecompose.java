/*
 * Restart lambda that keeps ConnectionBanner's arguments, so the composer can call it again with
 * the same values and the composer it passes in.
 */
package unnamed;

/** Runs ConnectionBanner again with the same arguments when its restart scope is invalidated. */
public final class BannerRecompose implements BinaryOperation {
    public final BannerBackground background;
    public final SheetLayoutInfo layoutInfo;
    public final UiModifier modifier;
    public final Callback onDismiss;
    public final BannerContent content;
    public final int changed;
    public final int kind;

    public BannerRecompose(BannerBackground background, SheetLayoutInfo layoutInfo, UiModifier modifier, Callback onDismiss, BannerContent content, int changed, int kind) {
        this.background = background;
        this.layoutInfo = layoutInfo;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets the lowest bit, which the Compose restart convention reads as
        // forced recomposition. Example: changed 6 becomes 7, so ConnectionBanner runs even if its
        // inputs look unchanged.
        NetworkUtils.ConnectionBanner(this.background, this.layoutInfo, this.modifier, this.onDismiss, this.content, (UiComposer) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
