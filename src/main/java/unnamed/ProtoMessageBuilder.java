/*
 * Keeps a fresh instance obtained from the default's dynamicMethod(4). build hands that instance
 * out and at once replaces it, so each built message is a separate object from the next.
 */
package unnamed;

/** Builds a message: starts from a new instance of the default's type and builds it. */
public final class ProtoMessageBuilder {
    public final ProtoMessageBase defaultInstance;
    public ProtoMessageBase instance;

    public ProtoMessageBuilder(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoMessageBase) defaultInstance.dynamicMethod(4);
    }

    public ProtoMessageBase build() {
        ProtoMessageBase built = instance;
        instance = (ProtoMessageBase) defaultInstance.dynamicMethod(4);
        return built;
    }
}
