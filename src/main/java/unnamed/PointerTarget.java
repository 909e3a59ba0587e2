package unnamed;

public interface PointerTarget {
}
