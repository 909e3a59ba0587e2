/*
 * Value object for an entered CVC string. Its equality, hashing and text form all depend only on
 * that string, giving text such as Complete(cvc=...).
 */
package unnamed;

public final class CompleteCvc implements CvcSource {
    public final String value;

    public CompleteCvc(String value) {

        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CompleteCvc)) {
            return false;
        } else {
            CompleteCvc that = (CompleteCvc)other;
            if(!Equality.areEqual(this.value, that.value)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.format("Complete(cvc=", this.value, ")");
    }
}
