/*
 * Keeps one registry typed as Object, which callers must cast before use.
 */
package unnamed;

// Controls a card field; registry lists the card elements it shows.
public final class CardFieldController {
    public final Object registry;

    public CardFieldController(Object registry) {
        this.registry = registry;
    }
}
