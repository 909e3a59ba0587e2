/*
 * Holds the latest ProgressEvent of an in-progress state; the constructor's getClass call rejects
 * a null event.
 */
package unnamed;

public final class SignupEventState {
    public final ProgressEvent latestEvent;

    public SignupEventState(ProgressEvent event) {
        super();

        event.getClass();
        latestEvent = event;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                if(SignupEventState.class == other.getClass()) {
                    SignupEventState eventState = (SignupEventState) other;
                    return Equality.areEqual(latestEvent, eventState.latestEvent);
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the event's hash minus 31, and toString always reports direction -1.
        return latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + latestEvent + ", direction=" + -1 + ')';
    }
}
