/*
 * A StateChange tagged "snapshot" that keeps a typed reference to its snapshot.
 */
package unnamed;

public final class StateWrapper extends StateChange {
   public final StateSnapshot state;

   public StateWrapper(StateSnapshot state) {
      super("snapshot", state);
      this.state = state;
   }
}
