/*
 * An immutable JSON primitive whose identity is its text plus the quoted flag.
 */
package unnamed;

// A JSON primitive: its text, whether it was a quoted string, and the inline descriptor it is
// written with (null for a plain literal).
public final class JsonLiteralNode extends JsonNode {
    public final String content;
    public final boolean isString;
    public final SerialTypeDescriptor inlineDescriptor;

    public JsonLiteralNode(String content, boolean isString, SerialTypeDescriptor inlineDescriptor) {
        this.content = content;
        this.isString = isString;
        this.inlineDescriptor = inlineDescriptor;
    }

    @Override
    public boolean equals(Object other) {
        // inlineDescriptor is left out, so literal 5 and quoted "5" differ, while two equal texts
        // with different descriptors are equal.
        return other instanceof JsonLiteralNode && this.isString == ((JsonLiteralNode) other).isString
                && this.content.equals(((JsonLiteralNode) other).content);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal literals always hash alike.
        return Boolean.hashCode(this.isString) * 31 + this.content.hashCode();
    }

    @Override
    public String toString() {
        // Strings are quoted and escaped with JSONObject.quote; other literals print their raw
        // text, e.g. true or 3.5.
        return this.isString ? org.json.JSONObject.quote(this.content) : this.content;
    }
}
