package unnamed;

public class ObservableBase {
}
