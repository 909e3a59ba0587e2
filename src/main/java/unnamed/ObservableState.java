package unnamed;

// SKELETON
public class ObservableState {
}
