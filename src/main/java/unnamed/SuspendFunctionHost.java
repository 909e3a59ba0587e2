package unnamed;

// SKELETON
public class SuspendFunctionHost {
}
