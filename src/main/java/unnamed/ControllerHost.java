/*
 * Exposes a controller whose only operation is reset.
 */
package unnamed;

// Hosts a controller.
public interface ControllerHost {
    Resettable controller();

    interface Resettable {
        void reset();
    }
}
