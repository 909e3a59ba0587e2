package unnamed;

public interface SelectionMode {
}
