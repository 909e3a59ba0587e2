/*
 * Keeps a map of screen states. SAVER round-trips it by copying the map out on save and wrapping
 * the stored map on restore. environment is assigned after construction.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the saved states of the screens it holds, by key, so a screen that leaves and comes back
 * gets its state again; environment is the registry it is saved in. SAVER saves it as its map of
 * states and restores it from one.
 */
public final class SavedHolder {
    public static final Saveables.Saver SAVER = new Saveables.Saver() {
        @Override
        public Object save(Object value) {
            // Copied so that later changes to the holder's map don't alter the snapshot handed to
            // the registry.
            return new LinkedHashMap(((SavedHolder) value).savedStates);
        }

        @Override
        public Object restore(Object saved) {
            // The cast assumes the registry hands back the Map that save produced.
            return new SavedHolder((Map) saved);
        }
    };

    public final Map savedStates;
    public StateRegistry environment;

    public SavedHolder(Map savedStates) {
        // Copying here and in save means the holder and a saved map never share one map, and
        // insertion order is kept.
        this.savedStates = new LinkedHashMap(savedStates);
    }
}
