package unnamed;

// SKELETON
public class DelayedRunner {
}
