/*
 * One class serves several callback roles, picked by kind and by which method the caller uses.
 * onActivityResult forwards the result to a Function1 target, or for kind 2 drains the
 * AutocompleteRegistrar's waiting callbacks. invoke(Object) always forwards to a Function1 target.
 * invoke() treats target as an Activity and triggers its back handling. target's runtime type must
 * match the method that will be called, or the cast fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1: an activity result callback (and a Function1) that hands the result to target
 * (a Function1). Kind 2: the autocomplete result of target (an AutocompleteRegistrar): each
 * waiting callback gets it once, in the order they were added. Kind 4: an action that backs out of target (an activity), as the system back
 * does.
 */
public final class ResultCallback implements ActivityResultCallback, ActionCallback, Function1 {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the other constructor with the arguments swapped.
     */
    public ResultCallback(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public final void onActivityResult(Object result) {
        if (this.kind == 2) {
            java.util.Map waiting = ((AutocompleteRegistrar) this.target).callbacks;
            // The waiting callbacks are copied and the map is cleared before any of them runs. A
            // callback added during this loop therefore waits for the next result instead of being
            // called now, and the map is not changed while being iterated.
            java.util.List callbacks = new java.util.ArrayList(waiting.values());
            waiting.clear();
            // If the map was empty, nothing runs and the result is dropped.
            for (Object callback : callbacks) {
                ((Function1) callback).invoke(result);
            }
            return;
        }
        ((Function1) this.target).invoke(result);
    }

    // As a function: hands the result on like onActivityResult.
    @Override
    public final Object invoke(Object result) {
        return ((Function1) this.target).invoke(result);
    }

    @Override
    public final Object invoke() {
        ((Activity) this.target).onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
