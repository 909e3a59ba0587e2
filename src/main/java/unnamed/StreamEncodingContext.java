/*
 * Bundles the state of one encoding: the output stream, the two encoder maps and the fallback. The
 * maps are held as given rather than copied, so later changes to them are visible through this
 * object.
 */
package unnamed;

import java.io.OutputStream;
import java.util.HashMap;

/**
 * An encoding in progress: the stream written to, the encoders per class of object and of
 * value, and the fallback encoder.
 */
public final class StreamEncodingContext {
    public final OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ObjectFieldEncoder fallback;

    public StreamEncodingContext(OutputStream output, HashMap objectEncoders, HashMap valueEncoders, ObjectFieldEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
