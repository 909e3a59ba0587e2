/*
 * Holds one copy-on-write list of WindowLayoutListener entries per instance.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The window-layout listeners (b), safe to walk while others register.
 */
public final class WindowLayoutListeners {
    public final CopyOnWriteArrayList<WindowLayoutListener> b = new CopyOnWriteArrayList<>();
}
