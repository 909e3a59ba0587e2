/*
 * Wraps an optional TransformationMethod. getTransformation runs the delegate first and then, once
 * EmojiCompat reports a successful load, passes the result through EmojiCompat.process over its
 * full length. Focus changes are only forwarded to the delegate.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Applies the optional delegate first. It then runs the bidi transform over the whole text when
 * EmojiCompat has loaded (load state 1).
 */
public final class BidiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public BidiTransformationMethod(TransformationMethod source) {
        delegate = source;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text comes back untouched, before either the delegate or
        // EmojiCompat runs.
        if (view.isInEditMode()) return charSequence;

        if (delegate != null) {
            charSequence = delegate.getTransformation(charSequence, view);
        }

        // If the delegate returned null, or EmojiCompat has not loaded, the text is returned as
        // the delegate left it.
        if (charSequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat transformer = EmojiCompat.get();
            return transformer.process(charSequence, 0, charSequence.length());
        }

        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
