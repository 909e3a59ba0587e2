/*
 * Snapshot record holding a state reference and a generation counter. copyFrom copies both fields
 * from another record under SnapshotErrors.lock, so the two fields are written inside one critical
 * section. create makes a new record with the given id that shares the current state reference;
 * its generation starts at 0.
 */
package unnamed;

public final class SnapshotRecord extends SnapshotNode {
   public int generation;
   public SnapshotState state;

   public SnapshotRecord(long id, SnapshotState state) {
      super(id);
      this.state = state;
   }

   @Override
   public final void copyFrom(SnapshotNode node) {
      node.getClass();
      // A node of any other type throws ClassCastException.
      SnapshotRecord record = (SnapshotRecord) node;
      synchronized (SnapshotErrors.lock) {
         this.state = record.state;
         this.generation = record.generation;
      }
   }

   @Override
   public final SnapshotNode create(long id) {
      return new SnapshotRecord(id, this.state);
   }
}
