/*
 * Maps three AnimVector arguments to a result in two steps: pick turns them into a long key with
 * computeKey, then passes that key with the same three vectors to fromKey; toKey and isReady are
 * not used by pick.
 */
package unnamed;

public interface TripleChooser {
    default AnimVector pick(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return fromKey(
                computeKey(initialValue, targetValue, initialVelocity),
                initialValue,
                targetValue,
                initialVelocity
        );
    }

    long computeKey(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector fromKey(long key, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector toKey(long key, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    boolean isReady();
}
