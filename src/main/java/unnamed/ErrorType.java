package unnamed;

// SKELETON
public class ErrorType {
}
