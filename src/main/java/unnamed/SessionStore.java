/*
 * One method that takes a stored session entry and a continuation frame.
 */
package unnamed;

/** Keeps payment sheet sessions; process runs (or resumes, with its frame) the stored session. */
public interface SessionStore {
    Object process(SessionEntry entry, SessionStoreProcessContinuation continuation);
}
