package unnamed;

/** How a screen is presented. */
public interface ScreenPresentation {
}
