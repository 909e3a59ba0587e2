/*
 * An ObjectEncoder that never encodes: DEFAULT is one shared instance, and every encode call fails
 * with a message naming the value's type.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

// Used for a type the registry has no encoder for: encoding it fails with EncodingException.
public final class FallbackEncoder implements ObjectEncoder<Object> {
    public static final FallbackEncoder DEFAULT = new FallbackEncoder();

    @Override
    public final void encode(Object object, ObjectEncoderContext sink) throws EncodingException {
        // getCanonicalName is null for anonymous and local classes, so the message then ends in
        // "null"; a null object throws NullPointerException instead.
        throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
    }
}
