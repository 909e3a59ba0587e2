package unnamed;

// SKELETON
public abstract class FunctionBase1 {
}
