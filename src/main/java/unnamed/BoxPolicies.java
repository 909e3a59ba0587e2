/*
 * A stateless policy, used through the single EMPTY instance.
 */
package unnamed;

/** The measure policy of a box without children (EMPTY): the node takes the smallest size its constraints allow. */
public final class BoxPolicies implements MeasurePolicy {
    public static final BoxPolicies EMPTY = new BoxPolicies();
}
