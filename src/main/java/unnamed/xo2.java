package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.plugin.editing.b;

/**
 * The view a Flutter engine draws into: it reaches the engine through its binary messenger and
 * edits text through its text-input plugin (y).
 */
public class xo2 extends FrameLayout {
    public final NoOpStrategy messenger;
    public final b y;

    public xo2(Context context, NoOpStrategy messenger) {
        super(context);
        this.messenger = messenger;
        this.y = new b(this);
    }

    public NoOpStrategy getBinaryMessenger() {
        return messenger;
    }
}
