package unnamed;

// SKELETON
public abstract class NavigationAction {
}
