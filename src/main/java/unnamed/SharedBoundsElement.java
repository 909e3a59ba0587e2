/*
 * A node element that creates SharedBoundsNode instances bound to a SharedElementEntry. Elements
 * are equal only when they hold the same entry object. update hands a node over from its old entry
 * to a new one.
 */
package unnamed;

public final class SharedBoundsElement extends NodeElementBase {
   public final SharedElementEntry sharedElementState;

   public SharedBoundsElement(SharedElementEntry sharedElementState) {
      this.sharedElementState = sharedElementState;
   }

   @Override
   public ElementNode create() {
      return new SharedBoundsNode(this.sharedElementState);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SharedBoundsElement)) {
         return false;
      } else {
         SharedBoundsElement element = (SharedBoundsElement)other;
         // Uses reference equality, matching the check in update, so two entries that are equal by
         // value still count as different.
         return this.sharedElementState == element.sharedElementState;
      }
   }

   @Override
   public void update(ElementNode node) {
      SharedBoundsNode boundsNode = (SharedBoundsNode)node;
      SharedElementEntry previous = boundsNode.state;
      SharedElementEntry current = this.sharedElementState;
      // Handing over to a new entry marks the old one inactive first and the new one active only
      // when the node is attached, so the two entries never both appear active through this node.
      if (current != previous) {
         previous.activeState.setValue(Boolean.FALSE);
         boundsNode.state = current;
         boolean attached = boundsNode.isAttached;
         current.activeState.setValue(attached);
         if (boundsNode.isAttached) {
            // Detached nodes get no change callback; only the entry's active flag is updated.
            boundsNode.onStateChanged();
         }
      }

   }

   @Override
   public int hashCode() {
      return this.sharedElementState.hashCode();
   }

   @Override
   public String toString() {
      return "SharedBoundsNodeElement(sharedElementState=" + this.sharedElementState + ")";
   }
}
