/*
 * Registered through LifecycleOwnerRef. On every state change it stores the event in holder.value,
 * then calls the callback only when the trigger matches. holder therefore always has the latest
 * event, matching or not.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Calls back when its trigger event happens, and keeps the last event seen in holder.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final LifecycleTrigger trigger;
    public final LeaseHolder holder;
    public final Function1 callback;

    public LifecycleObserverAdapter(LifecycleTrigger trigger, LeaseHolder holder, Function1 callback) {
        this.trigger = trigger;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Stored before the match test, so the callback can already read the triggering event from
        // holder.
        holder.value = event;
        if (trigger.matches(event)) {
            callback.invoke(event);
        }
    }
}
