/*
 * Each call composes one layout node. richText opens a replace group and a node, creates or reuses
 * it, sets an empty box measure policy and a modifier ending in a TextComposables element, renders
 * the inline contents, then closes both groups. text wraps its string in a ContentHolder with null
 * as the second value, and passes an empty inline map and a null onTextLayout. The element itself
 * is an immutable record of the values after defaults are applied.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Text composables: text emits a plain string, richText an annotated text with inline content. The
 * node's modifier ends with this element, which holds what the text is drawn from. Set bits of
 * defaults leave softWrap (bit 12, true), maxLines (bit 13, no limit) and minLines (bit 14, 1) at
 * their defaults.
 */
public final class TextComposables implements Modifier2 {
    public final ContentHolder text;
    public final long color;
    public final Object style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;

    public TextComposables(ContentHolder text, long color, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent) {
        this.text = text;
        this.color = color;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
    }

    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        richText(new ContentHolder(text, null), modifier, color, fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, Collections.emptyMap(), null, style, composer, changed, changed1, defaults);
    }

    /**
     * inlineContent must not be null, because its values are iterated. A null modifier falls back
     * to Modifiers.INSTANCE.
     */
    public static void richText(ContentHolder text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1186827822);
        // Default bits override the arguments. With defaults 0x2000, maxLines becomes
        // Integer.MAX_VALUE whatever was passed; with 0x1000, softWrap is true even when false was
        // passed.
        Modifier2 element = (modifier == null ? Modifiers.INSTANCE : modifier).then(new TextComposables(text, color, style, overflow,
                (defaults & 0x1000) != 0 || softWrap, (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x4000) != 0 ? 1 : minLines, inlineContent));
        // startNode must come before createNode or useNode. When the composer is inserting, a new
        // node is created from NodeOps.CONSTRUCTOR; otherwise the existing one is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdates.update(composer, NodeOps.SET_MEASURE_POLICY, BoxPolicies.EMPTY);
        NodeUpdates.update(composer, NodeOps.SET_MODIFIER, Merger.materialize(composer, element));
        // The inline contents are composed inside the text's node, each in its placeholder.
        for (Object entry : inlineContent.values()) {
            ((InlineEntry) entry).content.render(composer, 0);
        }
        // The two endGroup calls close, innermost first, what startNode and startReplaceGroup
        // opened; dropping either leaves the composer's groups unbalanced.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
