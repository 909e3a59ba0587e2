/*
 * Turns fling gestures into focus moves along one configured axis and reports every other gesture
 * as handled. A move happens only when the shared state is not enabled and the fling is mostly
 * along that axis.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
    public final FocusState state;

    public FlingFocusListener(FocusState focusState) {
        this.state = focusState;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
        FocusState state = this.state;
        FocusHost owner = (FocusHost) state.owner;
        if (!state.enabled) {
            int axis = state.axis;
            // Axis 1 is horizontal: a positive x velocity moves focus with direction 1, and a zero
            // or negative one with direction 2.
            if (axis == 1) {
                // A fling counts only when its x speed is greater than its y speed; for example,
                // (500, -200) moves focus, but (100, 300) does not.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusOwner) owner.ownerView.getFocusOwner()).moveFocus(velocityX > 0.0f ? 1 : 2, false);
                    return true;
                }
            } else if (axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusOwner) owner.ownerView.getFocusOwner()).moveFocus(velocityY > 0.0f ? 1 : 2, false);
            }
        }
        // True is returned whether or not focus moved, including when axis is neither 1 nor 2.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
