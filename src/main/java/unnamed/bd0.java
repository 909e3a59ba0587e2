package unnamed;

import java.util.ArrayList;

/**
 * Kind 5: combines several sources; its value lists their values in order.
 */
public final class bd0 implements pl2 {
    public final int kind;
    public final pl2[] sources;
    public final Object owner;

    public bd0(int kind, pl2[] sources, Object owner) {
        this.kind = kind;
        this.sources = sources;
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        ArrayList<Object> values = new ArrayList<>(sources.length);
        for (pl2 source : sources) {
            values.add(source.getValue());
        }
        return values;
    }
}
