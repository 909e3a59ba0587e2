package unnamed;

/** The layout scope a composable's content runs in (a row or column). */
public interface ComposeScope {
}
