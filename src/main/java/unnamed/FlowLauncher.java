/*
 * Forwards each launch to the BinaryOperation it was built with and passes the arguments and
 * transition options unchanged.
 */
package unnamed;

/** Launches a payment flow activity through the launch function it was made with. */
public final class FlowLauncher {
    public final BinaryOperation launcher;

    public FlowLauncher(BinaryOperation launcher) {
        this.launcher = launcher;
    }

    public final void launch(LaunchArgs args, TransitionOptions options) {
        this.launcher.invoke(args, options);
    }
}
