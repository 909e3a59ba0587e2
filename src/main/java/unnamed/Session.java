/*
 * Abstract base for payment sessions: subclasses supply the lifecycle calls and the future usage,
 * while touched is plain mutable state kept on the base.
 */
package unnamed;

/**
 * A payment session: started, stopped and paused by its screen, reset when it ends, touched once
 * the user interacts; its future usage says whether the payment method is saved for later.
 */
public abstract class Session {
    public boolean touched;

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void resetSession();

    public abstract Object getFutureUsage();
}
