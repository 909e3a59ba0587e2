package unnamed;

public final class ViewModelInitializer {
}
