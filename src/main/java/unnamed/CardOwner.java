/*
 * Renders an owner by handing its style a host that wraps this owner.
 */
package unnamed;

// A card that owns content: its style draws a slot of the card's host.
public final class CardOwner extends OwnerBase {
    public final Style style;

    public CardOwner(Style style) {
        this.style = style;
    }

    @Override
    public final void render(UiComposer composer, int changed) {
        // The slot is always null here, so styles drawn through this owner get the card alone;
        // composer and changed pass through unchanged.
        this.style.render(null, new ContentHost(this), composer, changed);
    }

    // How a card draws a content slot (null: the card alone).
    public interface Style {
        void render(ContentSlot slot, ContentHost host, UiComposer composer, int changed);
    }
}
