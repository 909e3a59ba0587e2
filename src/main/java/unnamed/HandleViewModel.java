package unnamed;

public final class HandleViewModel extends ViewModel {
    /**
     * FACTORY registers a single initializer, for HandleViewModel only.
     */
    public static final InitializerFactory FACTORY;
    public final SavedHandle handle;

    static {
        FactoryBuilder builder = new FactoryBuilder(0);
        InitializerViewModelFactoryBuilder initializer = new InitializerViewModelFactoryBuilder(18);
        builder.add(TypeReflection.classOf(HandleViewModel.class), initializer);
        FACTORY = builder.build();
    }

    public HandleViewModel(SavedHandle savedStateHandle) {
        super();
        // The handle must not be null.
        savedStateHandle.getClass();
        this.handle = savedStateHandle;
    }
}
