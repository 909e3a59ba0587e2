/*
 * A ModifierNode holding two replaceable values and a fixed source function that gives the
 * coordinates it draws over.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A delegate node that reaches its layout through a source (the coordinates it draws over). */
public class Overlay extends ModifierNode {
    public Object first;
    public Object second;
    public final Function0 source;

    public Overlay(Object first, Object second, Function0 source) {
        this.first = first;
        this.second = second;
        this.source = source;
    }
}
