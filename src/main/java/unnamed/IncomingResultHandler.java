/*
 * Turns the raw reply to an outgoing method call into a call on the caller's MethodResult. A null
 * buffer becomes an "unimplemented" error. A RemoteCallException thrown during decoding becomes an
 * error carrying its code, message and details. Only a successful decode reaches success, so the
 * callback gets exactly one call per reply.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Kind 1: the reply to a call sent on a method channel; decodes the envelope with the channel's
 * codec and passes the outcome to the caller's MethodResult.
 */
public final class IncomingResultHandler implements NoOpStrategy.Reply {
    public final int kind;
    public final TaggedHolder channel;
    public final MethodResult callback;

    public IncomingResultHandler(int kind, TaggedHolder channel, MethodResult callback) {
        this.kind = kind;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public void reply(ByteBuffer answer) {
        if (answer == null) {
            // nobody handled the method on the other side
            callback.error("unimplemented", "Method not implemented: " + channel.extra, null);
            return;
        }
        Object value;
        try {
            // Other exceptions from decodeEnvelope are not caught and escape from reply without
            // calling the callback.
            value = ((MessageDecoder) channel.aux).decodeEnvelope(answer);
        } catch (RemoteCallException e) {
            callback.error(e.code, e.getMessage(), e.details);
            return;
        }
        callback.success(value);
    }
}
