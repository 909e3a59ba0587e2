/*
 * A FrameLayout that keeps the messenger it was given and builds its own TextInputPlugin on itself
 * at construction; getBinaryMessenger returns that same messenger.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.plugin.editing.TextInputPlugin;

/**
 * The view a Flutter engine draws into: it reaches the engine through its binary messenger and
 * edits text through its text-input plugin.
 */
public class FlutterView extends FrameLayout {
    public final NoOpStrategy messenger;
    public final TextInputPlugin textInputPlugin;

    public FlutterView(Context context, NoOpStrategy messenger) {
        super(context);
        this.messenger = messenger;
        // The plugin is bound to this view, so each FlutterView has a plugin of its own.
        this.textInputPlugin = new TextInputPlugin(this);
    }

    public NoOpStrategy getBinaryMessenger() {
        return messenger;
    }
}
