/*
 * Immutable pair of an error message and a callback with value semantics: the constructor rejects
 * null for both, equals compares both fields through Equality.areEqual, and hashCode and toString
 * are built from the same two fields.
 */
package unnamed;

public final class ErrorBannerParams {
    public final ErrorMessage message;
    public final Callback onShown;

    public ErrorBannerParams(ErrorMessage message, Callback onShown) {
        // getClass on a null argument throws NullPointerException before any field is set, so
        // hashCode can call both fields' hashCode without null checks.
        message.getClass();
        onShown.getClass();
        this.message = message;
        this.onShown = onShown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorBannerParams)) {
            return false;
        }
        ErrorBannerParams that = (ErrorBannerParams) other;
        if (!Equality.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Equality.areEqual(this.onShown, that.onShown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.onShown.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ErrorBannerParams(message=" + this.message + ", onShown=" + this.onShown + ")";
    }
}
