/*
 * Two display roles: secondary and primary.
 */
package unnamed;

public enum DisplayRole {
    Secondary, Primary
}
