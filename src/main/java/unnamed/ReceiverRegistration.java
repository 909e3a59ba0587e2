/*
 * Records one registration: up to three untyped values whose meaning depends on kind, plus service
 * fields set after construction. deliver passes a loaded font to the receiver, which must be a
 * Kotlin one-argument function.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function1;

/**
 * A registered receiver with what it was registered with (chosen by kind). deliver hands a value
 * to the receiver; api is the service API of a service registration, context its context.
 */
public final class ReceiverRegistration {
    public final int kind;
    public final Object receiver;
    public final Object second;
    public final Object third;
    public Object api;
    public Object context;
    public Object fallback;

    public ReceiverRegistration(Object receiver, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.second = second;
        this.third = third;
    }

    /**
     * The receiver is cast on every call, so a registration whose receiver is not a Function1
     * fails here with ClassCastException.
     */
    public void deliver(Typeface typeface) {
        ((Function1) receiver).invoke(typeface);
    }
}
