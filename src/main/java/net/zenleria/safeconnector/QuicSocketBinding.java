/*
 * Adapts a Kotlin callback to a plain boolean protectSocket call, passing each socket descriptor
 * to it and returning its answer.
 */
package net.zenleria.safeconnector;

import androidx.annotation.Keep;

import kotlin.jvm.functions.Function1;

@Keep
public final class QuicSocketBinding {

    private final Function1<? super Integer, Boolean> bind;

    public QuicSocketBinding(Function1<? super Integer, Boolean> bind) {
        bind.getClass();
        this.bind = bind;
    }

    public final boolean protectSocket(int descriptor) {
        return this.bind.invoke(Integer.valueOf(descriptor)).booleanValue();
    }
}
