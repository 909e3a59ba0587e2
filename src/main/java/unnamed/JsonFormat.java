/*
 * One method: the serializer drives how the text becomes an Object.
 */
package unnamed;

// Decodes JSON text with a serializer.
public interface JsonFormat {
    Object decodeFromString(TypeSerializer serializer, String text);
}
