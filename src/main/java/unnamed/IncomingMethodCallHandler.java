/*
 * Serves as both sides of an incoming method call, depending on kind. As the handler, onMessage
 * decodes the call with the channel's codec and passes it to the registry, along with a new kind-5
 * instance that acts as the result. As the result, success and error encode an envelope and send
 * it through the stored reply. The answered flag ensures only one envelope is ever sent. A
 * RuntimeException from the handler is logged under the channel's name and turned into an "error"
 * reply.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/**
 * Kind 4: the binary handler a method channel registers; it decodes each call with the
 * channel's codec and hands it to the channel's MethodHandlerRegistry. Kind 5: the MethodResult
 * of one such call, answering once with an encoded envelope.
 */
public final class IncomingMethodCallHandler implements NoOpStrategy.Handler, MethodResult {
    public final int kind;
    /**
     * For kind 4 this is the channel TaggedHolder; for kind 5 it is the MessageDecoder codec.
     */
    public final Object first;
    /**
     * For kind 4 this is the MethodHandlerRegistry; for kind 5 it is the reply, which may be null.
     */
    public final Object second;
    public boolean answered;

    public IncomingMethodCallHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onMessage(ByteBuffer message, NoOpStrategy.Reply reply) {
        TaggedHolder channel = (TaggedHolder) first;
        MessageDecoder codec = (MessageDecoder) channel.aux;
        // The result gets the codec and the reply, so it can encode and send its answer without
        // the channel.
        IncomingMethodCallHandler result = new IncomingMethodCallHandler(5, codec, reply);
        try {
            ((MethodHandlerRegistry) second).handleMethodCall(codec.decodeMethodCall(message), result);
        } catch (RuntimeException e) {
            Log.e("MethodChannel#" + channel.extra, "Failed to handle method call", e);
            // The stack trace text goes in as the details. If the handler had already answered
            // before throwing, this error call throws IllegalStateException out of onMessage.
            result.error("error", e.getMessage(), Log.getStackTraceString(e));
        }
    }

    @Override
    public void success(Object value) {
        answer(((MessageDecoder) first).encodeSuccessEnvelope(value));
    }

    @Override
    public void error(String code, String message, Object details) {
        answer(((MessageDecoder) first).encodeErrorEnvelope(code, message, details));
    }

    // A call is answered at most once; a second answer is a fault of the caller.
    private void answer(ByteBuffer envelope) {
        // The check and the set happen together under the lock, so two threads cannot both pass
        // and send two replies.
        synchronized (this) {
            if (answered) {
                throw new IllegalStateException("Reply already submitted");
            }
            answered = true;
        }
        NoOpStrategy.Reply reply = (NoOpStrategy.Reply) second;
        // With no reply the envelope is still encoded and marked answered, but then dropped.
        if (reply != null) {
            reply.reply(envelope);
        }
    }
}
