package unnamed;

// The state of Link in a form.
public interface LinkState {
}
