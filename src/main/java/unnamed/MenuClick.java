/*
 * Runs the action and then, when one is given, the follow-up; kind is stored only.
 */
package unnamed;

/**
 * Kind 13: a text menu item's click: the action, then (when given) what follows it.
 */
public final class MenuClick implements Runnable {
    public final int kind;
    public final Runnable action;
    public final Runnable then;

    public MenuClick(int kind, Runnable action, Runnable then) {
        this.kind = kind;
        this.action = action;
        this.then = then;
    }

    @Override
    public final void run() {
        // Order matters: then runs only after action returns, and not at all if action throws.
        action.run();
        if (then != null) {
            then.run();
        }
    }
}
