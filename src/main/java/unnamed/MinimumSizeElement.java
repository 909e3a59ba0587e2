/*
 * Node element with no fields whose nodes always use SizeMode.Max with enabled set to true. create
 * builds a node in that state, and update resets an existing node to it. Every instance is
 * interchangeable: equals accepts any MinimumSizeElement, and hashCode is a constant derived from
 * the same two settings.
 */
package unnamed;

final class MinimumSizeElement extends NodeElement {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof MinimumSizeElement ? (MinimumSizeElement) other : null) != null;
    }

    @Override
    public final ElementNode create() {
        MinimumSizeNode node = new MinimumSizeNode(0);
        node.sizeMode = SizeMode.Max;
        node.enabled = true;
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        MinimumSizeNode node = (MinimumSizeNode) elementNode;
        node.sizeMode = SizeMode.Max;
        node.enabled = true;
    }

    @Override
    public final int hashCode() {
        int hash = SizeMode.Max.hashCode() * 31;
        return Boolean.hashCode(true) + hash;
    }

    public MinimumSizeElement() {}
}
