package io.flutter.plugin.editing;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.db3;

/**
 * The text-input plugin of a Flutter view: b is the input-method manager, j the input
 * connection of the focused text field, null when no field has a connection.
 */
public final class b {
    public final View view;
    public final InputMethodManager b;
    public db3 j;

    public b(View view) {
        this.view = view;
        this.b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
