/*
 * INITIAL is one anonymous instance with no equals override, so it compares by identity; its
 * toString gives "Initial".
 */
package unnamed;

/** State of a load: INITIAL before it starts, or a state such as ErrorState after. */
public interface LoadState {
    LoadState INITIAL = new LoadState() {
        @Override
        public String toString() {
            return "Initial";
        }
    };
}
