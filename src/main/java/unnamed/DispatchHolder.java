package unnamed;

/**
 * Holds one callback, set at construction.
 */
public final class DispatchHolder {
   public final jv2 callback;

   public DispatchHolder(jv2 callback) {
      this.callback = callback;
   }
}
