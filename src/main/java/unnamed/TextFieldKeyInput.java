/*
 * applyCommands reads the field's current value once from selectionManager. It replays commit and
 * delete commands on a local copy of the text and selection, then calls onValueChange once with
 * the result. Commands of any other type are skipped, and the composition is carried over from the
 * old value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key input of one text field: its value, editing commands, selection manager (clipboard),
 * line mode, IME action and undo history. Applied commands produce a new value that goes to
 * onValueChange.
 */
public final class TextFieldKeyInput {
    public final TextFieldManager selectionManager;
    public final boolean singleLine;
    public final Session session;
    public final int imeAction;
    public final UndoHistory undoHistory;
    public final Function1 onValueChange;

    public TextFieldKeyInput(TextFieldManager selectionManager, boolean singleLine, KeyboardActionRunner actionRunner, int imeAction,
            UndoHistory undoHistory, Function1 onValueChange) {
        this.selectionManager = selectionManager;
        this.singleLine = singleLine;
        // Each TextFieldKeyInput creates its own Session around the given runner.
        this.session = new Session(actionRunner);
        this.imeAction = imeAction;
        this.undoHistory = undoHistory;
        this.onValueChange = onValueChange;
    }

    public static final class Session {
        public final KeyboardActionRunner actionRunner;

        public Session(KeyboardActionRunner actionRunner) {
            this.actionRunner = actionRunner;
        }
    }

    // Applies commit and delete commands to the field's value, in order, and reports the result.
    public final void applyCommands(List commands) {
        TextFieldSnapshot value = selectionManager.value();
        String text = value.a.content;
        // start and end come from TextPlacement.min and max and are packed back in that order. So,
        // even with an empty command list, a selection stored backwards comes out forwards.
        int start = TextPlacement.min(value.b);
        int end = TextPlacement.max(value.b);
        for (Object command : commands) {
            if (command instanceof CommitText) {
                CommitText commit = (CommitText) command;
                text = text.substring(0, start) + commit.text + text.substring(end);
                // Take text abcd with selection 1..3: committing XY gives aXYd. newCursorPosition
                // 1 puts the caret at 1+2+1-1 = 3, after XY; 0 gives 1, before XY; -1 gives 0. The
                // result is clamped into 0..length.
                int caret = Math.max(0, Math.min(text.length(), start + (commit.newCursorPosition > 0
                        ? commit.text.length() + commit.newCursorPosition - 1 : commit.newCursorPosition)));
                start = caret;
                end = caret;
            } else if (command instanceof CommandFactory.DeleteRange) {
                CommandFactory.DeleteRange delete = (CommandFactory.DeleteRange) command;
                // delete.start and delete.end index the text as changed by earlier commands. They
                // must lie within it with start no greater than end, or substring throws. The
                // caret lands at start.
                text = text.substring(0, delete.start) + text.substring(delete.end);
                start = delete.start;
                end = delete.start;
            }
        }
        onValueChange.invoke(TextFieldSnapshot.a(value, new AnnotatedText(text), SelectionEditor.pack(start, end), 0));
    }
}
