package unnamed;

// SKELETON
public class ResolvedScreen {
}
