/*
 * Turns each down or up Android KeyEvent into a JSON message and hands it, with the event's
 * context, to the keyboard channel, which reports the handled result once the other side answers.
 */
package unnamed;

import android.view.KeyEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Key handler that forwards raw Android key events on the "flutter/keyevent" channel.
 */
public final class KeyChannelResponder implements KeyEventHandler {
    public final KeyboardChannel channel;

    public KeyChannelResponder(KeyboardChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onKeyEvent(KeyEvent event, KeyEventContext context) {
        int action = event.getAction();
        // Any other action, such as ACTION_MULTIPLE, is answered as unhandled at once, so the
        // context still gets exactly one answer.
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            context.onKeyEventHandled(false);
            return;
        }
        try {
            JSONObject message = new JSONObject().put("type", action == KeyEvent.ACTION_DOWN ? "keydown" : "keyup")
                    .put("keymap", "android").put("flags", event.getFlags()).put("codePoint", event.getUnicodeChar())
                    .put("keyCode", event.getKeyCode()).put("scanCode", event.getScanCode())
                    .put("metaState", event.getMetaState()).put("source", event.getSource())
                    .put("deviceId", event.getDeviceId()).put("repeatCount", event.getRepeatCount());
            channel.send(message, context);
        } catch (JSONException e) {
            // If building the JSON fails, the event is reported unhandled instead of going
            // unanswered.
            context.onKeyEventHandled(false);
        }
    }
}
