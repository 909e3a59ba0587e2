package unnamed;

public class PathSegment {
}
