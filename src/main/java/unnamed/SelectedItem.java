package unnamed;

/** An item the user picked in a list. */
public interface SelectedItem {
}
