/*
 * Single-method entry point that starts an authentication from one untyped message argument.
 */
package unnamed;

/** Starts a payment authentication with its arguments. */
public interface AuthLauncher {
    void launch(Object message);
}
