package unnamed;

public interface ObjectVector {
}
