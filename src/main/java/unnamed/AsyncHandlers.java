package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class AsyncHandlers {
    public static final int ZERO = 0;
    private static volatile Choreographer choreographer;

    static {
        // Builds the main-looper wrapper; a failure is kept as a result and the value is not stored.
        Object result;
        try {
            result = new MainHandlerWrapper(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        MainHandlerWrapper wrapper = (MainHandlerWrapper) (result instanceof FailureResult ? null : result);
    }

    /**
     * Finds Handler.createAsync by reflection. Any reflection or invocation error is rethrown
     * unchanged, and the static initializer records it as a failure.
     */
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Object invoke = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            // A null result from the reflective call throws NullPointerException here.
            invoke.getClass();
            return (Handler) invoke;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
