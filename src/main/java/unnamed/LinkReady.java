/*
 * A Link state that carries the LinkContent to show; the content is fixed once built.
 */
package unnamed;

public final class LinkReady implements LinkState {
    public final LinkContent content;

    public LinkReady(LinkContent content) {
        this.content = content;
    }
}
