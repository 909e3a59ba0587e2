package unnamed;

public interface BinaryOperation {
}
