/*
 * A single-method mapping from one double value to another.
 */
package unnamed;

/** A transfer function of a colour space. */
public interface CurveFunction {
    double evaluate(double v);
}
