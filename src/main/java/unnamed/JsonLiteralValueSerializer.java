/*
 * Converts JsonLiteralNode values to and from JSON, described as a string-kind primitive. Decoding
 * accepts only a literal element. Encoding tries the literal's content against typed encoder calls
 * in a fixed order and falls back to a plain string.
 */
package unnamed;

public final class JsonLiteralValueSerializer implements SerializationStrategyBase {
    public static final JsonLiteralValueSerializer INSTANCE = new JsonLiteralValueSerializer();
    public static final PrimitiveDescriptor descriptor = PaymentUtils.createDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKinds.STRING);

    @Override // unnamed.SerializationStrategyBase
    public final Object deserialize(ValueDecoder decoder) {
        JsonNode element = ComposeSupport.asJsonDecoder(decoder).getJsonElement();
        if (element instanceof JsonLiteralNode) {
            return (JsonLiteralNode) element;
        }
        // Any other element type fails with offset -1 and a message that names the element's
        // actual class.
        throw JsonExceptions.createException(-1, "Unexpected JSON element, expected JsonLiteral, had " + JvmClasses.kotlinClass(element.getClass()), element.toString());
    }

    @Override // unnamed.SerializationStrategyBase
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.SerializationStrategyBase
    public final void serialize(ValueEncoder encoder, Object obj) {
        JsonLiteralNode jsonLiteral = (JsonLiteralNode) obj;
        jsonLiteral.getClass();
        String str = jsonLiteral.content;
        ComposeSupport.asJsonEncoder(encoder);
        // Quoted literals are written as strings before any parsing, so quoted digits stay a
        // string.
        if (jsonLiteral.isString) {
            encoder.encodeString(str);
            return;
        }
        // An inline descriptor on the literal comes next and also writes the raw text.
        SerialTypeDescriptor serialDescriptor = jsonLiteral.inlineDescriptor;
        if (serialDescriptor != null) {
            encoder.encodeInline(serialDescriptor).encodeString(str);
            return;
        }
        // The order is signed number, then unsigned, then double, then boolean, then plain string;
        // content accepted by an earlier step never reaches a later one.
        Number numberOrNull = NumberParser.toNumberOrNull(str);
        if (numberOrNull != null) {
            encoder.encodeLong(numberOrNull.longValue());
            return;
        }
        UnsignedNumber unsignedOrNull = UnsignedNumbers.parseUnsigned(str);
        if (unsignedOrNull != null) {
            long j = unsignedOrNull.value;
            // The unsigned value's bits go through encodeLong, using the unsigned-long inline
            // descriptor.
            encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(j);
            return;
        }
        Double doubleOrNull;
        try {
            // Only text matching FloatSyntax is parsed; a NumberFormatException is still treated
            // as not a double.
            if (FloatSyntax.matches(str)) {
                doubleOrNull = Double.parseDouble(str);
            } else {
                doubleOrNull = null;
            }
        } catch (NumberFormatException e) {
            doubleOrNull = null;
        }
        if (doubleOrNull != null) {
            encoder.encodeDouble(doubleOrNull.doubleValue());
            return;
        }
        Boolean parseBoolean = Strings.parseBoolean(str);
        if (parseBoolean != null) {
            encoder.encodeBoolean(parseBoolean.booleanValue());
        } else {
            encoder.encodeString(str);
        }
    }
}
