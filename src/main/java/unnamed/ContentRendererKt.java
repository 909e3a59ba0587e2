/*
 * Composes the content after handing onBack and renderer to Components.show.
 */
package unnamed;

/**
 * A Link screen's container: system back runs onBack, and content is composed inside, laid out as
 * renderer says. What it shows is kept in its group's slot.
 */
public final class ContentRendererKt {
    private ContentRendererKt() {
    }

    public static void showContent(ActionCallback onBack, ContentRenderer renderer, BinaryOperation content, AbstractComposer composer, int changed) {
        composer.X(-1436405010);
        Components.show(composer, -1436405011, new Object[]{onBack, renderer});
        // The child receives bits 1 to 3 of changed after a right shift by 6. For example, changed
        // 896 (binary 1110000000) becomes 14.
        content.invoke(composer, Integer.valueOf((changed >> 6) & 14));
        composer.p(false);
    }
}
