/*
 * Adapts a Thunk to a View click listener: every click calls the thunk's get and drops its result,
 * whatever the kind value.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final Thunk action;
    public final int kind;

    public ActionClickListener(Thunk action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0 -> action.get();
            default -> action.get();
        }
    }

}
