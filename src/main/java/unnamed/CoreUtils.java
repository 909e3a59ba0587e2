/*
 * Looks up, removes and combines context entries for a lone element. Lookups match by identity or
 * exact class, and combining skips empty chains.
 */
package unnamed;

// The default context operations of a single element (Kotlin's CoroutineContext.Element): it is
// found under a key of its own class and stands for itself.
public final class CoreUtils {
    private CoreUtils() {
    }

    private static boolean matches(ChainElement element, JobParent key) {
        // A key matches when it is the element itself or an object of exactly the same class;
        // subclasses do not match, and a null key never matches.
        return key == element || (key != null && key.getClass() == element.getClass());
    }

    public static ChainElement createNode(ChainElement element, JobParent key) {
        return matches(element, key) ? element : null;
    }

    public static ElementChain withOptions(ChainElement element, JobParent key) {
        // Removing the element's own key leaves the empty chain; any other key leaves the element
        // unchanged.
        return matches(element, key) ? EmptyChain.INSTANCE : element;
    }

    /**
     * If either side is empty, the other is returned as is; otherwise a new pair keeps element
     * first and other second.
     */
    public static ElementChain combinedWith(ElementChain element, ElementChain other) {
        if (other == EmptyChain.INSTANCE) {
            return element;
        }
        if (element == EmptyChain.INSTANCE) {
            return other;
        }
        return new ChainPair(element, other);
    }
}
