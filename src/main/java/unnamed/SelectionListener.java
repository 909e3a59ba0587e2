package unnamed;

/**
 * Callback that is handed a Selection through onSelect.
 */
public interface SelectionListener {
    void onSelect(Selection selection);
}
