package unnamed;

// SKELETON
public abstract class AbstractListIterBase {
}
