package unnamed;

// SKELETON
public class CallContext {
}
