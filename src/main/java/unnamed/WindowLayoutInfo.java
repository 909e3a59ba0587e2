/*
 * Wraps the list of display features and bases equality, hash and text on that list alone.
 */
package unnamed;

import java.util.List;

/**
 * The window layout of an activity: its display features (folds, hinges); equal when they are.
 */
public final class WindowLayoutInfo {
    public final List displayFeatures;

    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also turns down null; two infos are equal when their lists hold equal
        // features in the same order.
        return other instanceof WindowLayoutInfo && displayFeatures.equals(((WindowLayoutInfo) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        // Hashes only the list, which keeps it in step with equals.
        return displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }";
    }
}
