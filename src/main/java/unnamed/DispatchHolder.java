/*
 * Wraps a single BinaryFunction callback in a holder whose field cannot be reassigned.
 */
package unnamed;

public final class DispatchHolder {
   public final BinaryFunction callback;

   public DispatchHolder(BinaryFunction callback) {
      this.callback = callback;
   }
}
