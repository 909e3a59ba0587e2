package unnamed;

// SKELETON
public class TintFilter {
}
