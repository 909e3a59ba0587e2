/*
 * A value class: equals and hashCode both use id and experiment through the Objects helpers, so
 * null fields are allowed and equal objects always hash alike.
 */
package unnamed;

/** The experiment assignments of this session: the assignment id and the experiment name. */
public final class ExperimentsData {
    public final String id;
    public final String experiment;

    public ExperimentsData(String id, String experiment) {
        this.id = id;
        this.experiment = experiment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExperimentsData o && java.util.Objects.equals(id, o.id) && java.util.Objects.equals(experiment, o.experiment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, experiment);
    }
}
