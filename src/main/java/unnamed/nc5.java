package unnamed;

public interface nc5 {
}
