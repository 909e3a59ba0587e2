/*
 * Holds a Flutter view together with the input-method manager looked up once from that view's
 * context at construction, plus a mutable slot for the focused field's input connection.
 */
package io.flutter.plugin.editing;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.InputConnectionAdaptor;

/**
 * The text-input plugin of a Flutter view: the input-method manager, and the input connection
 * of the focused text field, null when no field has a connection.
 */
public final class TextInputPlugin {
    public final View view;
    public final InputMethodManager inputMethodManager;
    public InputConnectionAdaptor lastInputConnection;

    public TextInputPlugin(View view) {
        this.view = view;
        this.inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
