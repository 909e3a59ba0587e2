/*
 * Holds the flows and either a kind or a transform. map is the only logic, and it dispatches on
 * the transform's function type rather than on kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the combined values of several flows (the merged-class way): kind 8 joins the children's
 * value lists into one flat list, in child order.
 */
public final class ListMapper {
    public final int kind;
    public final ArrayList flows;
    // Kind 0 applies transform to the values: a Function1 to one, a Function2 to two, a
    // Function3 (a suspend lambda) to two with no continuation.
    public final Object transform;

    public ListMapper(int kind, ArrayList flows) {
        this.kind = kind;
        this.flows = flows;
        this.transform = null;
    }

    public ListMapper(ArrayList flows, Object transform) {
        this.kind = 0;
        this.flows = flows;
        this.transform = transform;
    }

    /**
     * Checks run in order: Function1, then Function2, then any other non-null transform cast to
     * Function3. With a transform set, an empty values list throws IndexOutOfBoundsException.
     */
    public Object map(List values) {
        if (transform instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) transform).invoke(values.get(0));
        }
        if (transform instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) transform).invoke(values.get(0), values.get(1));
        }
        if (transform != null) {
            return ((kotlin.jvm.functions.Function3) transform).invoke(values.get(0), values.get(1), null);
        }
        // With no transform, values are flattened one level deep. [[a, b], c, [d]] gives [a, b, c,
        // d], while [[a, [b]]] keeps [b] as one element. An empty input gives an empty list.
        ArrayList out = new ArrayList();
        for (Object v : values) {
            if (v instanceof List) {
                out.addAll((List) v);
            } else {
                out.add(v);
            }
        }
        return out;
    }
}
