package unnamed;

public final class ObservableSource {
}
