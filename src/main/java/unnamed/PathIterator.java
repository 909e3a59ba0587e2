package unnamed;

public class PathIterator {
}
