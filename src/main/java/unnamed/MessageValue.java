/*
 * Reports its encoded byte length as computed under a given schema.
 */
package unnamed;

/** A protocol-buffer message; its encoded size under a schema. */
public interface MessageValue {
    int serializedSize(MessageSchema schema);
}
