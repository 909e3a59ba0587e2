/*
 * Stores a built serial descriptor together with a module value and has no behaviour.
 */
package unnamed;

public final class ContextDescriptor {
    public final BuiltSerialDescriptor descriptor;
    public final im0 module;

    public ContextDescriptor(BuiltSerialDescriptor descriptor, im0 module) {
        this.descriptor = descriptor;
        this.module = module;
    }
}
