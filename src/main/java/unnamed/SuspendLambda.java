package unnamed;

// SKELETON
public abstract class SuspendLambda {
}
