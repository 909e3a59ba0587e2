/*
 * Wraps an InputConnection so that delete requests first go to SurroundingTextDeleter, working on
 * the TextView's editable text. A delete falls through to the wrapped connection only when that
 * helper does not handle it. When EmojiCompat is configured, the constructor also lets it update
 * the EditorInfo.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class DeletionAwareInputConnection extends InputConnectionWrapper {
   public final TextView textView;
   public final SurroundingTextDeleter editHelper;

   public DeletionAwareInputConnection(EditorInfo info, InputConnection connection, TextView textView) {
      super(connection, false);
      SurroundingTextDeleter helper = new SurroundingTextDeleter(0);
      this.textView = textView;
      this.editHelper = helper;
      // EmojiCompat.get() throws if EmojiCompat was never configured, so the check must come
      // first.
      if (EmojiCompat.isConfigured()) {
         EmojiCompat.get().updateEditorInfo(info);
      }

   }

   @Override
   public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      // The false flag counts lengths in chars, whereas the code-point variant below passes true.
      return SurroundingTextDeleter.handleDelete(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable editable = this.textView.getEditableText();
      return SurroundingTextDeleter.handleDelete(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
