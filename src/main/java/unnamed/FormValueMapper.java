/*
 * invoke copies an incoming List into a new ArrayList, so the result is detached from the source
 * list, and returns any other value unchanged. An empty list gives a new empty list rather than a
 * default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 2: turns the combined values of a form's elements into the form's value, a list with one
 * value per element (an empty form gives its single default).
 */
public final class FormValueMapper implements Function1 {
    public final List elements;
    public final Object owner;
    public final int kind;

    public FormValueMapper(List elements, Object owner, int kind) {
        this.elements = elements;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object values) {
        return values instanceof List ? new ArrayList<>((List) values) : values;
    }
}
