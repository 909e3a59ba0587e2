package unnamed;

public final class i21 {
    public final BuiltSerialDescriptor descriptor;
    public final im0 module;

    public i21(BuiltSerialDescriptor descriptor, im0 module) {
        this.descriptor = descriptor;
        this.module = module;
    }
}
