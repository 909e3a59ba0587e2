package unnamed;

/** Composable containers and coroutine launch helpers of the UI code. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /**
     * A surface: a container drawn with brush, shape and colours around content, which is composed
     * inside it with the caller's changed flags.
     */
    public static void surface(BinaryOperation content, UiModifier modifier, BannerBrush brush, boolean clickable, SheetShape shape,
            float elevation, long color, long contentColor, long borderColor, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1830178006);
        content.invoke(composer, changed & 14);
        composer.endGroup(false);
    }
}
