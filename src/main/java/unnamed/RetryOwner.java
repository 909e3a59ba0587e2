package unnamed;

// SKELETON
public class RetryOwner {
}
