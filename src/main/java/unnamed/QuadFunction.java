package unnamed;

public interface QuadFunction {
}
