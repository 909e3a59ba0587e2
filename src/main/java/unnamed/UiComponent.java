package unnamed;

// SKELETON
public abstract class UiComponent {
}
