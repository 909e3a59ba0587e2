/*
 * Shared serializer instance that passes 0 to its base constructor and adds nothing else.
 */
package unnamed;

public final class EmptyJsonSerializer extends JsonSerializerBase {
    public static final EmptyJsonSerializer instance = new EmptyJsonSerializer();

    public EmptyJsonSerializer() {
        super(0);
    }
}
