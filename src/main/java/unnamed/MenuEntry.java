package unnamed;

/**
 * One entry of a text context menu: an item, a text classification action, or a divider.
 */
public abstract class MenuEntry {
}
