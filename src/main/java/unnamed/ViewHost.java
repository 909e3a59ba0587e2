package unnamed;

public interface ViewHost {
}
