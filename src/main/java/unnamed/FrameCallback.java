/*
 * Both menu methods cast target to HoverListener on every call, so a FrameCallback built with any
 * other target throws ClassCastException when its menu fires. current is volatile, so a value set
 * on one thread is seen by readers on other threads.
 */
package unnamed;

import android.view.MenuItem;

/**
 * A small holder chosen by kind: kind 7 is a slot whose current value is the pending request,
 * a menu callback forwards selection and hover to its target listener, and view is the scanner
 * view a start task works on.
 */
public final class FrameCallback {
    public final int kind;
    public final Object target;
    public volatile Object current;
    public Object view;

    public FrameCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onItemSelected(Menu menu, MenuItem item) {
        ((HoverListener) target).onItemSelected(menu, item);
    }

    public void onItemHovered(Menu menu, HoverItem item) {
        ((HoverListener) target).onItemHovered(menu, item);
    }
}
