/*
 * Holds a single Target; delivering a result means calling a0.q with it.
 */
package unnamed;

// A result host: a0 takes the result.
public final class ResultTargetHolder {
    public final Target a0;

    public ResultTargetHolder(Target a0) {
        this.a0 = a0;
    }

    public interface Target {
        void q(Object result);
    }
}
