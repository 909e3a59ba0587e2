package unnamed;

public interface ViewState {
}
