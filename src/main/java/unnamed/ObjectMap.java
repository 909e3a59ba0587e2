package unnamed;

public interface ObjectMap {
}
