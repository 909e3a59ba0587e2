/*
 * Suspend lambda over a PaymentSheetHost whose body is selected by switchId. create copies the
 * lambda with a fresh continuation, and invoke runs that copy's invokeSuspend at once and returns
 * Unit. invokeSuspend first rethrows any failure result before acting. Mode 0 posts a
 * TaskDispatcher to the main looper, so its work runs later on the main thread; other modes call
 * PaymentSheetHost.dispatch directly on the current thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

public final class LaunchContinuation extends SuspendBlock implements BinaryOperation {
    public final int switchId;
    public final PaymentSheetHost host;

    public LaunchContinuation(PaymentSheetHost host, Continuation continuation, int n) {
        // Arity 2 matches the (value, continuation) shape of invoke.
        super(2, continuation);
        this.switchId = n;
        this.host = host;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation currentContinuation;
        int switchId = this.switchId;
        PaymentSheetHost host = this.host;
        switch (switchId) {
            case 0:
                // create ignores object; every copy keeps host and switchId, except that any
                // switchId above 1 becomes 2.
                LaunchContinuation intersectionData = new LaunchContinuation(host, continuation, 0);
                currentContinuation = intersectionData;
                break;
            case 1:
                LaunchContinuation finalResult = new LaunchContinuation(host, continuation, 1);
                currentContinuation = finalResult;
                break;
            default:
                LaunchContinuation negatedZ = new LaunchContinuation(host, continuation, 2);
                currentContinuation = negatedZ;
        }
        return currentContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchContinuation host = this;
        UnitValue gapCollisionHeight = UnitValue.INSTANCE;
        SessionInfo sessionId = (SessionInfo) obj;
        Continuation cache = (Continuation) obj2;
        int switchId = host.switchId;
        // A fresh instance per call gives each run its own continuation; the three branches are
        // identical, and each runs the body synchronously with Unit.
        LaunchContinuation intVec = (LaunchContinuation) host.create(sessionId, cache);
        switch (switchId) {
            case 0:
                intVec.invokeSuspend(gapCollisionHeight);
                break;
            case 1:
                intVec.invokeSuspend(gapCollisionHeight);
                break;
            default:
                intVec.invokeSuspend(gapCollisionHeight);
        }
        return gapCollisionHeight;
    }

    @Override
    public final Object invokeSuspend(Object arraySize) {
        UnitValue unit = UnitValue.INSTANCE;
        LaunchContinuation context = this;
        int switchId = this.switchId;
        PaymentSheetHost host = context.host;
        // Rethrows when the resumed value is a failure result, so a failed resume never reaches
        // host.
        Coroutines.throwOnFailure(arraySize);
        switch (switchId) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new TaskDispatcher(5, host));
                break;
            case 1:
                PaymentSheetHost.dispatch(host);
                break;
            default:
                PaymentSheetHost.dispatch(host);
        }
        return unit;
    }
}
