package unnamed;

/** An encoder writing the JSON format; serializers that only work with JSON check for it. */
public interface JsonEncoderBase extends ValueEncoder {
}
