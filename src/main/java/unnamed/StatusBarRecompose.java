package unnamed;

/** Runs ConnectionStatusBar again with the same arguments when its restart scope is invalidated. */
public final class StatusBarRecompose implements BinaryOperation {
    public final UiModifier modifier;
    public final BannerStyle bannerStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final float elevation;
    public final int changed;

    public StatusBarRecompose(UiModifier modifier, BannerStyle bannerStyle, long backgroundColor, long contentColor, long accentColor, float elevation, int changed) {
        this.modifier = modifier;
        this.bannerStyle = bannerStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        NetworkUtils.ConnectionStatusBar(this.modifier, this.bannerStyle, this.backgroundColor, this.contentColor, this.accentColor,
                this.elevation, (UiComposer) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
