/*
 * Writes one message's fields through the writer, and can fail with EncodingException.
 */
package unnamed;

/** How a message type is written: its fields, through the writer. */
public interface MessageSchema {
    void writeTo(Object message, WrapperDelegate writer) throws EncodingException;
}
