package unnamed;

import android.graphics.Rect;

/** Tells a transition where its epicenter is (the area its animations spread from). */
public interface Drawables {
    Rect onGetEpicenter(Transition transition);
}
