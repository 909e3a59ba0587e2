package unnamed;

// SKELETON
public class ViewContext {
}
