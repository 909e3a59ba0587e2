/*
 * Serializable wrapper around a non-null Throwable whose equality and hash both delegate to that
 * throwable.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
	@Override
	public boolean equals(Object other) {
		return other instanceof FailureResult && this.cause.equals(((FailureResult) other).cause);
	}

	@Override
	public int hashCode() {
		return this.cause.hashCode();
	}

	public final Throwable cause;

	public String toString() {
		return "Failure(" + this.cause + ")";
	}

	public FailureResult(Throwable exception) {
		// A null exception throws NullPointerException here.
		exception.getClass();

		this.cause = exception;
	}
}
