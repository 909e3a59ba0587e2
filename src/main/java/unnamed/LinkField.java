/*
 * Pairs a form element's content source with its Link field state; both are fixed at construction.
 */
package unnamed;

public final class LinkField implements Element {
    public final ContentSource field;
    public final LinkFieldState state;

    public LinkField(ContentSource field, LinkFieldState state) {
        this.field = field;
        this.state = state;
    }
}
