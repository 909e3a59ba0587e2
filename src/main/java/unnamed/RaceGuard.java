/*
 * A single-method hook that race code calls between steps so the caller can abort it.
 */
package unnamed;

// The caller's own stop check during a race of time-proof fetches: throws once the caller is
// cancelled or out of time.
public interface RaceGuard {
    void checkpoint();
}
