/*
 * Blank is one shared instance compared by identity; its toString prints Blank.
 */
package unnamed;

// The kind of an attribution or a pending item; Blank is the kind of nothing.
public interface Kind {
    Kind Blank = new Kind() {
        @Override
        public String toString() {
            return "Blank";
        }
    };
}
