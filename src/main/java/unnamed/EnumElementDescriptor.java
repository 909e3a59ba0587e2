package unnamed;

/** The serial description of an enum: one element per constant. */
public final class EnumElementDescriptor extends ElementDescriptor {
    public final int elementsCount;

    public EnumElementDescriptor(String serialName, int elementsCount) {
        super(serialName);
        this.elementsCount = elementsCount;
    }
}
