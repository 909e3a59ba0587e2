package unnamed;

/** Base of the UI components. */
public abstract class UiComponent {
}
