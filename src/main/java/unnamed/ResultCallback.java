package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: an activity result callback that hands the result to target (a Function1). Kind 4: an
 * action that backs out of target (an activity), as the system back does.
 */
public final class ResultCallback implements ActivityResultCallback, ActionCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ResultCallback(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        ((Function1) this.target).invoke(result);
    }

    @Override
    public final Object invoke() {
        ((Activity) this.target).onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
