/*
 * Serves feed items, titles, labels and names by string key, plus count, config, header, footer,
 * index and session; the defaults give no fallback text and report required, active and visible.
 */
package unnamed;

public interface FeedSource {
    default String getFallbackText() {
        return null;
    }

    default boolean isOptional() {
        return false;
    }

    default boolean isActive() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    FeedItem findItem(String key);

    boolean isReady();

    String getTitle(String key);

    String getLabel(String key);

    String getNameFor(String key);

    int getCount();

    TextSource getConfig();

    FlowState getHeader();

    FlowState getFooter();

    int getIndex();

    FieldDecoration getSession();
}
