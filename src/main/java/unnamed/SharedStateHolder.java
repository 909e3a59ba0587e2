package unnamed;

public abstract class SharedStateHolder {
    /**
     * A single static state, created from EmptyAutocompleteResults.a when the class is first loaded.
     */
    public static final SettableStateFlow STATE = new SettableStateFlow(
        StreamUtil.c(EmptyAutocompleteResults.a));
}
