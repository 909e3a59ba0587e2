package unnamed;

import java.util.List;

/**
 * The window layout of an activity: its display features (folds, hinges); equal when they are.
 */
public final class hl7 {
    public final List displayFeatures;

    public hl7(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hl7 && displayFeatures.equals(((hl7) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }";
    }
}
