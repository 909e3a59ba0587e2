package unnamed;

/**
 * A form element: f gives the source of its current output.
 */
public interface u26 {
    LatestValueSource f();
}
