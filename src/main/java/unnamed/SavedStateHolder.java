package unnamed;

public final class SavedStateHolder {
}
