package unnamed;

// SKELETON
public class ViewParams {
}
