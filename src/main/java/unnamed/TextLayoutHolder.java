/*
 * Pairs a text layout with the coordinates it is placed at. Both are held as plain Objects, so
 * readers must cast them.
 */
package unnamed;

public final class TextLayoutHolder {
    public final Object layout;
    public final Object coordinates;

    public TextLayoutHolder(Object layout, Object coordinates) {
        this.layout = layout;
        this.coordinates = coordinates;
    }
}
