/*
 * A three-value enum that matches CollectionLevel except that it ends with Always.
 */
package unnamed;

/** Whether a billing contact field is collected: automatically (when needed), never or always. */
public enum CollectionMode {
    Automatic,
    Never,
    Always
}
