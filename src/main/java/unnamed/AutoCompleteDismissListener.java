/*
 * Marks the owning DropdownController as dismissed when the dropdown closes, stores the uptime of
 * the dismissal and sets the controller to not expanded.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController owner;

    public AutoCompleteDismissListener(DropdownController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDismiss() {
        DropdownController controller = this.owner;
        controller.dismissed = true;
        // uptimeMillis stops during deep sleep, so this time can be compared only with other
        // uptimeMillis readings.
        controller.dismissTime = SystemClock.uptimeMillis();
        controller.setExpanded(false);
    }
}
