package unnamed;

public interface ViewData {
}
