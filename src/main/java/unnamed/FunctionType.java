package unnamed;

// SKELETON
public class FunctionType {
}
