package unnamed;

public interface VerticalArrangement {
}
