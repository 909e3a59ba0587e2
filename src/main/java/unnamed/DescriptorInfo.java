/*
 * Immutable pair of a serial name and its descriptor, both set once.
 */
package unnamed;

public final class DescriptorInfo {
    public final String serialName;
    public final Object descriptor;

    public DescriptorInfo(String serialName, Object descriptor) {
        this.serialName = serialName;
        this.descriptor = descriptor;
    }
}
