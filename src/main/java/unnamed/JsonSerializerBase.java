/*
 * Subclasses fix kind through the constructor; it cannot change afterwards.
 */
package unnamed;

// The base of the JSON serializers: kind picks the value kind they handle (0: none).
public abstract class JsonSerializerBase {
    public final int kind;

    public JsonSerializerBase(int kind) {
        this.kind = kind;
    }
}
