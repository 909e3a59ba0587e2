/*
 * A codec contract: method calls are encoded and decoded in both directions, results go out as
 * success or error envelopes, and incoming envelopes decode to a value or an exception.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A method codec: turns method calls and their result envelopes into bytes and back.
 */
public interface MessageDecoder {
    /**
     * IconSource is the call type in both directions.
     */
    ByteBuffer encodeMethodCall(IconSource call);

    IconSource decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message);

    // Codecs that carry details override this; the others drop them.
    default ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encodeErrorEnvelope(code, message);
    }

    ByteBuffer encodeEvent(String event, String arguments, Object details);

    // Returns the success value, or throws RemoteCallException for an error envelope.
    Object decodeEnvelope(ByteBuffer envelope);
}
