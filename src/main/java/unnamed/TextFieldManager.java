/*
 * Every edit reads the current value from valueState, builds a new TextFieldSnapshot and hands it
 * to onValueChange. valueState is never written here, so a change shows only once the owner stores
 * it. Clipboard operations do nothing when clipboard is null, and cut and paste also require
 * editable.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.autofill.AutofillManager;

import kotlin.jvm.functions.Function1;

/**
 * The selection and clipboard side of one text field: its current value (through valueState),
 * whether it is editable and focused, the clipboard, and the cut/copy/paste/select-all/autofill
 * operations, which hand the new value to onValueChange.
 */
public final class TextFieldManager {
    public final MutableValue valueState;
    public final Function1 onValueChange;
    public final ClipboardManager clipboard;
    public final MutableValue canPaste;
    public final View view;
    public FieldLayoutState state;
    public boolean editable = true;
    public boolean focused;
    public boolean menuShown;

    public TextFieldManager(MutableValue valueState, Function1 onValueChange, ClipboardManager clipboard, MutableValue canPaste, View view) {
        this.valueState = valueState;
        this.onValueChange = onValueChange;
        this.clipboard = clipboard;
        this.canPaste = canPaste;
        this.view = view;
    }

    public final TextFieldSnapshot value() {
        // Throws ClassCastException if valueState holds anything but a TextFieldSnapshot.
        return (TextFieldSnapshot) valueState.getValue();
    }

    public final boolean isEditable() {
        return editable;
    }

    public final boolean isFocused() {
        return focused;
    }

    private String selected() {
        TextFieldSnapshot value = value();
        return value.a.content.substring(TextPlacement.min(value.b), TextPlacement.max(value.b));
    }

    /**
     * Replaces the selected range and puts the caret after the insert. For hello with selection
     * 1..4, inserting XY gives hXYo with the caret at 3; an empty insert just deletes the range.
     */
    private void replaceSelection(String insert) {
        TextFieldSnapshot value = value();
        String text = value.a.content;
        int start = TextPlacement.min(value.b);
        String changed = text.substring(0, start) + insert + text.substring(TextPlacement.max(value.b));
        int caret = start + insert.length();
        onValueChange.invoke(TextFieldSnapshot.a(value, new AnnotatedText(changed), SelectionEditor.pack(caret, caret), 0));
    }

    // Puts the selected text on the clipboard; cancelSelection collapses the selection after.
    public final void copy(boolean cancelSelection) {
        // A collapsed selection copies nothing and leaves the clipboard as it was.
        if (clipboard == null || TextPlacement.isCollapsed(value().b)) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selected()));
        if (cancelSelection) {
            TextFieldSnapshot value = value();
            // cancelSelection keeps the text and collapses the selection to its larger end.
            int end = TextPlacement.max(value.b);
            onValueChange.invoke(TextFieldSnapshot.a(value, value.a, SelectionEditor.pack(end, end), 0));
        }
    }

    public final void cut() {
        if (clipboard == null || !editable || TextPlacement.isCollapsed(value().b)) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selected()));
        // The text is copied before it is deleted, so the removed text is already on the clipboard
        // when onValueChange runs.
        replaceSelection("");
    }

    public final void paste() {
        // The checks run in this order, so getPrimaryClip is read only once a clip is known to
        // exist with at least one item.
        if (clipboard == null || !editable || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        // Only the first item is used, converted with the view's context. A null result pastes an
        // empty string, which deletes the selection.
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).coerceToText(view.getContext());
        replaceSelection(text != null ? text.toString() : "");
    }

    public final void selectAll() {
        TextFieldSnapshot value = value();
        // The text is kept and the selection becomes 0..length, for example 0..5 for hello.
        onValueChange.invoke(TextFieldSnapshot.a(value, value.a, SelectionEditor.pack(0, value.a.content.length()), 0));
    }

    public final void autofill() {
        // getSystemService may return null; in that case nothing is requested.
        AutofillManager autofill = view.getContext().getSystemService(AutofillManager.class);
        if (autofill != null) {
            autofill.requestAutofill(view);
        }
    }

    public final void hideMenu() {
        // Only clears menuShown; no other state changes.
        menuShown = false;
    }
}
