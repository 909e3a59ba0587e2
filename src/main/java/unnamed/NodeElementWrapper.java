/*
 * Element whose nodes are OwnerNode instances built around its owner. equals is identity only,
 * while hashCode follows the owner, so two wrappers of one owner hash alike yet stay unequal.
 */
package unnamed;

public final class NodeElementWrapper extends NodeElement {
   public final NodeOwner owner;

   public NodeElementWrapper(NodeOwner owner) {
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ElementNode create() {
      return new OwnerNode(this.owner);
   }

   @Override
   public final void update(ElementNode node) {
      // only checks the node's type; nothing is updated
      OwnerNode ownerNode = (OwnerNode) node;
   }

   @Override
   public final int hashCode() {
      return this.owner.hashCode();
   }
}
