/*
 * A single-method mapping from a key object to a result object.
 */
package unnamed;

/** Maps a record's meta data to its channel number (1 = packets). */
public interface ChannelResolver {
    Object apply(Object key);
}
