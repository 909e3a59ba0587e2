package unnamed;

public interface ViewNode {
}
