/*
 * Wraps the messenger for the keyboard channels, picking the role by kind at construction. For
 * kind 12 the constructor registers a handler on flutter/keyboard at once and decodes every method
 * call. send always targets flutter/keyevent whatever the kind: it encodes the event as UTF-8 JSON
 * in a direct buffer and turns the reply's JSON into a handled flag for the context.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keyboard channels on a messenger. Kind 11 is "flutter/keyevent": send passes a key event as
 * JSON and reads {"handled": bool} back. Kind 12 is "flutter/keyboard": it answers the Dart side's
 * "getKeyboardState" with the pressed keys (none are tracked here, so an empty map) while o, the
 * keyboard manager, is set.
 */
public final class KeyboardChannel {
    public final NoOpStrategy messenger;
    public final int kind;
    public Object o;

    public KeyboardChannel(NoOpStrategy messenger, int kind) {
        this.messenger = messenger;
        this.kind = kind;
        if (kind == 12) {
            messenger.e("flutter/keyboard", (message, reply) -> {
                IconSource call = HostChannelCodec.INSTANCE.decodeMethodCall(message);
                // Without a reply handle there is nobody to answer, so the call is dropped after
                // decoding.
                if (reply == null) {
                    return;
                }
                if (o != null && "getKeyboardState".equals(call.method)) {
                    reply.reply(HostChannelCodec.INSTANCE.encodeSuccessEnvelope(new HashMap<>()));
                } else {
                    // Any other method, or any call while o is null, gets a null reply.
                    reply.reply(null);
                }
            });
        }
    }

    // Sends the event; answered(false) when the Dart side does not answer or answers nonsense.
    public void send(JSONObject event, KeyEventContext answered) {
        byte[] bytes = event.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length);
        // rewind after put moves the position back to 0, so the messenger sends the whole encoded
        // event.
        message.put(bytes).rewind();
        messenger.g("flutter/keyevent", message, reply -> {
            boolean handled = false;
            if (reply != null) {
                byte[] data = new byte[reply.remaining()];
                reply.get(data);
                try {
                    // optBoolean yields false when handled is missing, so a reply without it
                    // counts as unhandled.
                    handled = new JSONObject(new String(data, StandardCharsets.UTF_8)).optBoolean("handled");
                } catch (JSONException e) {
                    handled = false;
                }
            }
            answered.onKeyEventHandled(handled);
        });
    }
}
