/*
 * Immutable pair of an int kind and an owner object.
 */
package unnamed;

public final class DescriptorBuilderAction {
    public final int kind;
    public final Object owner;

    public DescriptorBuilderAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
