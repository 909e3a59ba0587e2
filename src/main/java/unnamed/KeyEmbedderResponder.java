/*
 * Encodes down and up events as a fixed 48-byte little-endian record of six longs and sends it on
 * the key data channel; the reply callback passes the handled result to the context, which must
 * answer exactly once.
 */
package unnamed;

import android.view.KeyEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Key handler that sends key data on "flutter/keydata": time, type (0 down, 1 up, 2 repeat),
 * physical and logical key and whether it was synthesized; the one-byte answer tells whether
 * the event was handled.
 */
public final class KeyEmbedderResponder implements KeyEventHandler {
    public final NoOpStrategy messenger;

    public KeyEmbedderResponder(NoOpStrategy messenger) {
        this.messenger = messenger;
    }

    @Override
    public void onKeyEvent(KeyEvent event, KeyEventContext context) {
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            context.onKeyEventHandled(false);
            return;
        }
        // Example: a first down is type 0, a down with repeatCount 3 is type 2, and any up is type
        // 1.
        long type = action == KeyEvent.ACTION_UP ? 1 : event.getRepeatCount() > 0 ? 2 : 0;
        ByteBuffer data = ByteBuffer.allocateDirect(48).order(ByteOrder.LITTLE_ENDIAN);
        // getEventTime is in milliseconds, so multiplying by 1000 gives microseconds; the scan
        // code fills the physical slot and the key code the logical one, and the first and last
        // slots are written as 0.
        data.putLong(0).putLong(event.getEventTime() * 1000L).putLong(type).putLong(event.getScanCode())
                .putLong(event.getKeyCode()).putLong(0);
        // rewind moves the position back to 0, so the receiver reads all 48 bytes.
        data.rewind();
        messenger.g("flutter/keydata", data, reply -> {
            boolean handled = false;
            // A missing or empty reply counts as unhandled; otherwise the first byte decides.
            if (reply != null && reply.remaining() > 0) {
                handled = reply.get(0) != 0;
            }
            context.onKeyEventHandled(handled);
        });
    }
}
