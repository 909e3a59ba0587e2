/*
 * Pairs a canvas scope with a callback. Each call to a() runs that callback once and draws nothing
 * else around it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A content draw scope under its short name: n is its canvas scope, a() draws the node's own content. */
public final class ContentDrawScope {
    public final CanvasDrawScope n;
    public final Function0 content;

    public ContentDrawScope(CanvasDrawScope n, Function0 content) {
        this.n = n;
        this.content = content;
    }

    public final void a() {
        content.invoke();
    }
}
