package unnamed;

public final class ViewModelHolder {
}
