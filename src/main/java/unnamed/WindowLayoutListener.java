/*
 * Ties an activity to the consumer it informs, and keeps one mutable slot for the last info.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * A window-layout listener: the activity it listens to (a), the consumer it informs (b) and
 * the last info it got (c).
 */
public final class WindowLayoutListener {
    public final Activity a;
    public final Consumer<WindowLayoutInfo> b;
    /**
     * Starts as null; nothing here sets or compares it.
     */
    public WindowLayoutInfo c;

    public WindowLayoutListener(Activity activity, Consumer<WindowLayoutInfo> consumer) {
        this.a = activity;
        this.b = consumer;
    }
}
