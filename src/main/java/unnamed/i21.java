package unnamed;

public final class i21 {
    public final o66 descriptor;
    public final im0 module;

    public i21(o66 descriptor, im0 module) {
        this.descriptor = descriptor;
        this.module = module;
    }
}
