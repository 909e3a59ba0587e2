package unnamed;

/** The current payment selection a saved-methods screen opens with. */
public interface SavedMethodsSelection {
}
