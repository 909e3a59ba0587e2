package unnamed;

// SKELETON
public class ObservableList {
}
