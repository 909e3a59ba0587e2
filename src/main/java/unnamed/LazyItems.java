/*
 * Brackets one content call between composer.X, given a fixed key, and composer.p(false), handing
 * the content 0 as its flags instead of the caller's changed value.
 */
package unnamed;

import java.util.List;

/** A lazy list item: its content, composed in its own group (pinnedItems: the items the list keeps composed off screen). */
public final class LazyItems {
    private LazyItems() {
    }

    public static void pinnable(Object key, int index, List pinnedItems, BinaryOperation content, AbstractComposer composer, int changed) {
        composer.X(-2079116560);
        content.invoke(composer, Integer.valueOf(0));
        composer.p(false);
    }
}
