package unnamed;

public final class ViewModelFactoryBuilder {
}
