/*
 * Holds a ResourceSource fixed at construction and adds no behaviour.
 */
package unnamed;

public final class ResourceWrapper {
    public final ResourceSource source;

    public ResourceWrapper(ResourceSource source) {
        this.source = source;
    }
}
