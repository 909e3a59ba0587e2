/*
 * invoke returns a new SavedHolder over its own empty LinkedHashMap on each call, so no two slots
 * share a map.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Makes a fresh value for a remembered slot; kind 14 an empty SavedHolder. */
public final class FactoryAction implements ActionCallback {
    public final int kind;

    public FactoryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SavedHolder(new LinkedHashMap());
    }
}
