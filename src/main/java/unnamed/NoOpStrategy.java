/*
 * One class, tagged by kind, serves several unrelated roles, and each role uses only its own
 * fields. Two MESSENGER instances built by messengerPair point at each other: e fills a side's
 * handler map, and g on one side looks up the peer's map and calls that handler directly on the
 * caller's thread. r and C use no shared state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Merged class. Kind MESSENGER is one side of a binary messenger: e registers the handler of a
 * channel on this side, g sends a message to the handler the peer side registered for the same
 * channel and hands its reply back. The other kinds are small Compose holders: a strategy input,
 * a dismiss helper of its owner, combined flow sources with their initial values, and a draw
 * transform that collects translations; kind 1 gives the default headers of a web page request.
 */
public final class NoOpStrategy {
    /**
     * Kind value of a messenger side; e and g are meaningful only for instances built with it.
     */
    public static final int MESSENGER = 40;

    /** Receives the messages of one channel; reply is null when the sender wants no answer. */
    public interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    /** Takes the answer to one message; null means no answer. */
    public interface Reply {
        void reply(ByteBuffer answer);
    }

    public final int kind;
    /**
     * Holds the StrategyInput for kind 2 and the dismiss owner for the other owner-based kinds; it
     * stays null for kind 4.
     */
    public Object owner;
    public Object args;
    public Object state;
    public Object initialValues;
    /**
     * For kind 4, holds values, merged and items in that order.
     */
    public Object[] sources;
    public float translateX;
    public float translateY;
    /**
     * Set only by messengerPair; g dereferences it, so calling g on an unpaired instance fails.
     */
    public NoOpStrategy peer;
    /**
     * Guarded by its own monitor, because the peer side reads it in g while this side may be
     * changing it in e.
     */
    public final HashMap<String, Handler> handlers = new HashMap<>();

    public NoOpStrategy(int kind) {
        this.kind = kind;
    }

    public NoOpStrategy(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public NoOpStrategy(StrategyInput input) {
        // Kind 2 keeps the input as owner.
        this(2, input);
    }

    public NoOpStrategy(Object values, Object merged, Object items, Object initialValues) {
        this(4, null);
        // The three sources keep constructor order, so index 0 is values, index 1 merged and index
        // 2 items.
        this.sources = new Object[]{values, merged, items};
        this.initialValues = initialValues;
    }

    /**
     * Builds two linked messenger sides; the first is the platform side.
     */
    public static NoOpStrategy[] messengerPair() {
        NoOpStrategy platform = new NoOpStrategy(MESSENGER);
        NoOpStrategy dart = new NoOpStrategy(MESSENGER);
        // The links run both ways, so a send from either side reaches the handlers the other side
        // registered.
        platform.peer = dart;
        dart.peer = platform;
        return new NoOpStrategy[]{platform, dart};
    }

    // setMessageHandler: a null handler removes the channel's handler.
    public void e(String channel, Handler handler) {
        // A later registration for the same channel replaces the earlier one.
        synchronized (handlers) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    /**
     * send: a message to a channel nobody listens on is answered with null, as the engine does.
     */
    public void g(String channel, ByteBuffer message, Reply reply) {
        Handler handler;
        synchronized (peer.handlers) {
            handler = peer.handlers.get(channel);
        }
        if (handler == null) {
            if (reply != null) {
                // A null reply means the sender expects no answer, so nothing is called.
                reply.reply(null);
            }
            return;
        }
        if (message != null) {
            // Resetting the position to zero lets the handler read the whole message even when the
            // sender left the buffer's position at its end.
            message.rewind();
        }
        handler.onMessage(message, reply);
    }

    /**
     * The default headers of a web page request (kind 1): the browser's accepted content and
     * language; callers add their own (a Referer) over them.
     */
    public java.util.Map r() {
        java.util.LinkedHashMap<String, String> headers = new java.util.LinkedHashMap<>();
        headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        // The language tag follows the device's default locale at call time, for example "en-US".
        headers.put("Accept-Language", java.util.Locale.getDefault().toLanguageTag());
        return headers;
    }

    // translate
    public void C(float dx, float dy) {
        // Translations add up: C(3, 4) followed by C(1, -2) leaves translateX at 4 and translateY
        // at 2.
        translateX += dx;
        translateY += dy;
    }
}
