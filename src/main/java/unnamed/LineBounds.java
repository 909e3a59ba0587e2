package unnamed;

public interface LineBounds {
}
