/*
 * Modifier element that hands its callback to a CallbackNode: create builds a node holding it, and
 * update replaces the callback on an existing node when it differs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackModifierElement extends ModifierNodeElement {
   public final Function1 callback;

   public CallbackModifierElement(final Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else {
         // Equal only when both hold the very same callback instance, so a newly built lambda
         // counts as a change.
         return !(obj instanceof CallbackModifierElement) ? false : ((CallbackModifierElement)obj).callback == this.callback;
      }
   }

   @Override
   public final ModifierNode create() {
      CallbackNode node = new CallbackNode();
      node.callback = this.callback;
      return node;
   }

   @Override
   public final void update(final ModifierNode node) {
      CallbackNode callbackNode = (CallbackNode)node;
      Function1 current = callbackNode.callback;
      Function1 callback = this.callback;
      // Skips the write when the node already holds this instance.
      if (callback != current) {
         callbackNode.callback = callback;
      }

   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }
}
