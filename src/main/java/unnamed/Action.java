/*
 * Adapts a void action into a call that returns the shared UnitValue instance.
 */
package unnamed;

/** An action without arguments or result; invoke() runs it as a function call. */
public interface Action {
    void execute();

    default Object invoke() {
        execute();
        return UnitValue.INSTANCE;
    }
}
