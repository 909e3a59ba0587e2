package unnamed;

/**
 * The owner of the registry activity results are registered with.
 */
public final class ActivityResultHost {
    public final RegistryOwner owner;

    public ActivityResultHost(RegistryOwner owner) {
        this.owner = owner;
    }

    public final ResultRegistry resultRegistry() {
        return owner.getRegistry();
    }
}
