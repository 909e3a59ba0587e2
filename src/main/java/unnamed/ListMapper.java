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

    public ListMapper(int kind, ArrayList flows) {
        this.kind = kind;
        this.flows = flows;
    }

    public Object map(List values) {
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
