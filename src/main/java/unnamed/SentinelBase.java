package unnamed;

// SKELETON
public abstract class SentinelBase {
}
