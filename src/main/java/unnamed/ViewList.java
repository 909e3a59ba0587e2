package unnamed;

public interface ViewList {
}
