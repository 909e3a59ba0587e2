/*
 * An immutable pair of a country field's identifier and the FilterConfig that controls its
 * dropdown.
 */
package unnamed;

/** The country element of an address form: its identifier and its dropdown controller. */
public final class FieldSpecs {
    public final ContentSource identifier;
    public final FilterConfig controller;

    public FieldSpecs(ContentSource identifier, FilterConfig controller) {
        this.identifier = identifier;
        this.controller = controller;
    }
}
