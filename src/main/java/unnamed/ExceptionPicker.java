package unnamed;

import java.util.function.UnaryOperator;

public final class ExceptionPicker implements UnaryOperator {
    public final Exception fallback;

    public ExceptionPicker(Exception exc) {
        this.fallback = exc;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // Returns the incoming throwable only when it is non-null and the fallback passes
        // isNonFatalFailure; otherwise returns the fallback.
        return (th != null && NetworkUtils.isNonFatalFailure("", fallback)) ? th : fallback;
    }
}
