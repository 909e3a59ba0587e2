/*
 * sizeMode and enabled may change after creation; flags stays as the constructor set it.
 */
package unnamed;

/** The node of a minimum-size modifier: which intrinsic size it enforces and whether it is on. */
public final class MinimumSizeNode extends ElementNode {
    public SizeMode sizeMode;
    public boolean enabled;
    public final int flags;

    public MinimumSizeNode(int flags) {
        this.flags = flags;
    }
}
