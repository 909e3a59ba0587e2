/*
 * Boxes a call's outcome. The static helpers inspect an unboxed outcome by checking whether it is
 * a FailureResult. equals, hashCode and toString all follow the boxed value.
 */
package unnamed;

import java.io.Serializable;

/**
 * The boxed outcome of a call (Kotlin's Result): the value itself, or a FailureResult holding
 * what was thrown. The statics read an unboxed outcome.
 */
public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    public static boolean isFailure(Object outcome) {
        // Takes the raw outcome, not a Result2, so any non-FailureResult object, including null,
        // counts as success.
        return outcome instanceof FailureResult;
    }

    public static Throwable exceptionOrNull(Object outcome) {
        // Gives null for every success, even one whose value is itself null, so null here cannot
        // tell the two apart.
        return outcome instanceof FailureResult ? ((FailureResult) outcome).cause : null;
    }

    public static Throwable failureOf(Object outcome) {
        return exceptionOrNull(outcome);
    }

    @Override
    public boolean equals(Object other) {
        // Two boxes are equal when their values are equal by Objects.equals, with two nulls
        // counting as equal.
        return other instanceof Result2 && java.util.Objects.equals(value, ((Result2) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // A success value of 5 prints as "Success(5)", while a FailureResult prints through its
        // own toString with no wrapper.
        return value instanceof FailureResult ? value.toString() : "Success(" + value + ")";
    }
}
