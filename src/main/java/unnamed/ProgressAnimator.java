package unnamed;

// SKELETON
public class ProgressAnimator {
}
