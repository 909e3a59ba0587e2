package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a call (Kotlin's Result.Failure): a holds what was thrown.
 */
public final class cu5 implements Serializable {
    public final Throwable a;

    public cu5(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cu5 && a.equals(((cu5) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
