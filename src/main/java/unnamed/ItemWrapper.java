/*
 * Holds one ContextSource reference, fixed at construction; nothing else happens here.
 */
package unnamed;

public final class ItemWrapper {
    public final ContextSource source;

    public ItemWrapper(ContextSource source) {
        this.source = source;
    }
}
