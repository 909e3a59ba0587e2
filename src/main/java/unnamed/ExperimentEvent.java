/*
 * Subclasses must supply getGroup. experiment, arbId and dimensions are fixed at construction, and
 * dimensions is kept as the very map passed in.
 */
package unnamed;

import java.util.Map;

/** An experiment exposure to log: the experiment, the assignment id, the group and extra dimensions. */
public abstract class ExperimentEvent {
    public final Experiment experiment;
    public final String arbId;
    public final Map dimensions;

    protected ExperimentEvent(Experiment experiment, String arbId, Map dimensions) {
        this.experiment = experiment;
        this.arbId = arbId;
        this.dimensions = dimensions;
    }

    public abstract String getGroup();
}
