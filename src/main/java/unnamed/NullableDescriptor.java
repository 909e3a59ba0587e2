/*
 * Wraps another descriptor and forwards every element query to it unchanged. Only the serial name,
 * the equality and the hash differ, so the nullable and non-nullable forms of one type never
 * compare equal.
 */
package unnamed;

/** The descriptor of a nullable type: the original's, with "?" after its name. */
public final class NullableDescriptor implements SerialDescriptor {
    public final SchemaDescriptor original;

    public NullableDescriptor(SchemaDescriptor original) {
        this.original = original;
    }

    @Override
    public final String getSerialName() {
        // A serial name such as "kotlin.Int" becomes "kotlin.Int?".
        return this.original.getSerialName() + "?";
    }

    @Override
    public final Object getKind() {
        // An original that is not a SerialDescriptor has no kind here, so null is returned.
        return this.original instanceof SerialDescriptor ? ((SerialDescriptor) this.original).getKind() : null;
    }

    @Override
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their originals are; a wrapper is never equal to its own
        // original.
        return other instanceof NullableDescriptor && this.original.equals(((NullableDescriptor) other).original);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the wrapper's hash apart from the original's in most cases.
        return this.original.hashCode() * 31;
    }
}
