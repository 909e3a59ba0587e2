package unnamed;

/**
 * What the card form does for card scanning (a marker of the scan behaviours: default, tap to
 * add, automatic launch).
 */
public interface CardCallback {
}
