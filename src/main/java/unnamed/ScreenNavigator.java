/*
 * push and getScreen share the deque under the object's lock. show and showScreen just call push.
 * navigateTo pushes and then notifies handler with the target and false.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The screen stack of a sheet: push adds a screen, showScreen shows one, navigateTo also hands the
 * target to handler (the host's navigation). Nothing changes once closed.
 */
public final class ScreenNavigator {
    /**
     * Nothing here sets it; once it is true, push and navigateTo do nothing.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    public final ArrayDeque screens = new ArrayDeque();
    public final AtomicReference repositoryRef = new AtomicReference();
    /**
     * Volatile so that navigateTo sees the latest handler without holding the lock.
     */
    public volatile BinaryOperation handler;
    public Object host;

    public final synchronized void push(Object screen) {
        if (!this.closed.get()) {
            this.screens.addLast(screen);
        }
    }

    public final void show(Object screen) {
        push(screen);
    }

    public final void showScreen(Object screen) {
        push(screen);
    }

    /** The screen on top, null when none. */
    public final synchronized Object getScreen() {
        return this.screens.peekLast();
    }

    /** mask bits mark the options and extras left at their default (none). */
    public static void navigateTo(ScreenNavigator navigator, Object target, Object options, Object extras, int mask) {
        if (navigator.closed.get()) {
            return;
        }
        navigator.push(target);
        // Read once into a local so that a concurrent change to null cannot land between the check
        // and the call.
        BinaryOperation handler = navigator.handler;
        if (handler != null) {
            handler.invoke(target, Boolean.FALSE);
        }
    }
}
