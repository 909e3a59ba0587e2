package unnamed;

/** Serializes an enum by constant name; overriddenDescriptor, when set, replaces the built one. */
public final class EnumCodec {
    public final Enum[] values;
    public ElementDescriptor overriddenDescriptor;

    public EnumCodec(Enum[] values) {
        this.values = values;
    }
}
