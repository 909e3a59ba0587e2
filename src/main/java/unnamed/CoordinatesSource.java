/*
 * Declares one mapping from a packed local offset to a packed window offset.
 */
package unnamed;

/** Maps a packed local offset to window coordinates. */
public interface CoordinatesSource {
    long toWindowOffset(long localOffset);
}
