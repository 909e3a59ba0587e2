package unnamed;

public final class ViewModelFunctionRef {
}
