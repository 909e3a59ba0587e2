/*
 * Text toolbar actions, each pairing an icon key with a platform label string and drawable
 * attribute; Autofill passes 0 for the attribute.
 */
package unnamed;

public enum TextToolbarAction {
   Cut(SnapshotErrors.cutIcon, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(SnapshotErrors.copyIcon, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(SnapshotErrors.pasteIcon, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(SnapshotErrors.selectAllIcon, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
   Autofill(SnapshotErrors.autofillIcon, android.R.string.autofill, 0);

   public final Object iconKey;

   /**
    * Only iconKey is kept; labelRes and iconAttr are accepted and dropped.
    */
   private TextToolbarAction(Object iconKey, int labelRes, int iconAttr) {
      this.iconKey = iconKey;
   }
}
