package unnamed;

/**
 * Declares no members; everything comes from UiComponent.
 */
public abstract class BaseComponent extends UiComponent {
}
