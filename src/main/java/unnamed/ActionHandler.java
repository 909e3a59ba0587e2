/*
 * Holds three captured values and a case number, and turns them into one of many unrelated
 * callbacks behind the single Function1 entry point. The constructor stores the three values and
 * the case number, and invoke then casts them to the types that case needs and combines them with
 * the call's argument. The cases cover text-field keyboard commands, layout placement, text and
 * highlight drawing, context menus, device enrollment and trial binding against a lease API,
 * preference writes, lifecycle and listener registration, payment analytics events and
 * authentication outcomes. Because the fields hold plain Objects, a case number paired with the
 * wrong captured types fails only when invoke runs. Any Throwable a case raises, checked or not,
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.textclassifier.TextClassification;

import com.zenleria.vpn_connect_world.website.R;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.MainActivity;

import org.json.JSONObject;

public final class ActionHandler implements Function1 {
    /**
     * The three captured slots have no fixed meaning: each case in invoke casts them to its own
     * types and reads them only there. A constructor that stores a value into the wrong slot for
     * its case number compiles, but fails with ClassCastException on the first invoke.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Selects the branch of invoke. Values 0 to 27 have their own cases, 25 goes to
     * dispatchAction, and every other value, negative ones included, reaches the default branch
     * that handles authentication results.
     */
    public final int caseIndex;

    /**
     * Fixes the case number to 3, the scroll-step case. The FlingSpec parameter is accepted but
     * never stored, so that case cannot depend on it.
     */
    public ActionHandler(ScrollAnimator captured1, FlingSpec unusedSpec, CancellableTask captured2, ScrollScopeHolder captured3) {
        this.caseIndex = 3;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Fixes the case number to 15. The parameter order differs from the slot order: the lifecycle
     * owner goes to captured2, the trigger to captured3 and the callback to captured1, which is
     * the layout case 15 reads back.
     */
    public ActionHandler(LifecycleOwnerRef captured2, LifecycleTrigger captured3, Function1 captured1) {
        this.caseIndex = 15;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
    }

    /**
     * Fixes the case number to 10, the preference write. The Context goes to captured3, the
     * preferences file name to captured1 and the key to captured2, matching the order case 10
     * reads them in.
     */
    public ActionHandler(Context captured3, String captured1, String captured2) {
        this.caseIndex = 10;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * General constructor with the slots in their natural order. The caller chooses the case
     * number, and nothing here checks that the objects match the types that case will cast them
     * to.
     */
    public ActionHandler(Object captured1, Object captured2, Object captured3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Same as the general constructor except that the Context is always placed in captured3. Cases
     * 0, 6, 9 and 26 read their Context from that slot.
     */
    public ActionHandler(Object captured1, Context captured3, Object captured2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Fixes the case number to 24. The caller goes to captured2, the callback to captured1 and the
     * indicator holder to captured3; case 24 reads the callback back as a Function1 and the
     * holder's value as an edit listener.
     */
    public ActionHandler(ValuePairHolder caller, KeyboardActionRunner callback, LeaseHolder defaultIndicator) {
        this.caseIndex = 24;
        this.captured2 = caller;
        this.captured1 = callback;
        this.captured3 = defaultIndicator;
    }

    /**
     * Runs one keyboard command against a SelectionEditor. It reads the command from captured1,
     * the key-input context from captured2 and a result flag from captured3. The command's ordinal
     * picks the edit. Plain moves collapse the selection to a caret, ordinals 27 to 42 make the
     * same moves and then call extendSelection, 17 to 25 delegate to the selection manager or to
     * command lists, and 44 to 47 handle Enter, Tab, undo and redo. Empty text turns most moves
     * into no-ops. Every handled ordinal returns UnitValue.INSTANCE, and any ordinal without a
     * case throws.
     */
    private final Object dispatchAction(Object argument0) {
        KeyCommand command = (KeyCommand) captured1;
        TextFieldKeyInput anchorEvent = (TextFieldKeyInput) captured2;
        BooleanFlag flag = (BooleanFlag) captured3;
        SelectionEditor receiver = (SelectionEditor) argument0;
        int ordinal = command.ordinal();
        UnitValue unit = UnitValue.INSTANCE;
        // Stays null unless the undo or redo branch pops a snapshot; onValueChange runs only when
        // it was set.
        TextFieldSnapshot restored = null;
        switch (ordinal) {
            case 0:
                // Horizontal, word and boundary moves clear the cached column. Vertical and page
                // moves (10, 11, 13, 14 and 29 to 32) leave it untouched, so it survives a run of
                // up and down moves.
                receiver.cachedColumn.value = null;
                // On empty text nothing moves and the switch falls through to return the unit
                // value.
                if (receiver.text.content.length() > 0) {
                    // A caret moves one character; a real selection only collapses. With
                    // left-to-right text it collapses to its smaller offset, with right-to-left
                    // text to its larger one. For example, a left-to-right selection 3..7 becomes
                    // the caret 3..3.
                    if (TextPlacement.isCollapsed(receiver.selection)) {
                        receiver.moveCursorLeft();
                        return unit;
                    }
                    boolean ltr = receiver.isLtr();
                    long selection = receiver.selection;
                    if (ltr) {
                        int start = TextPlacement.min(selection);
                        receiver.setSelection(start, start);
                        return unit;
                    }
                    int end = TextPlacement.max(selection);
                    receiver.setSelection(end, end);
                }
                break;
            case 1:
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    // Mirror of ordinal 0: a caret moves right, and a selection collapses to its
                    // larger offset in left-to-right text. For example, 3..7 becomes 7..7, or 3..3
                    // in right-to-left text.
                    if (TextPlacement.isCollapsed(receiver.selection)) {
                        receiver.moveCursorRight();
                        return unit;
                    }
                    boolean ltr = receiver.isLtr();
                    long selection = receiver.selection;
                    if (ltr) {
                        int end = TextPlacement.max(selection);
                        receiver.setSelection(end, end);
                        return unit;
                    }
                    int start = TextPlacement.min(selection);
                    receiver.setSelection(start, start);
                    return unit;
                }
                break;
            case 2:
                {
                    // Word move whose direction follows the text: in left-to-right text it goes to
                    // the previous word boundary, otherwise to the next. Both content variables
                    // read the same string, so the inner length check always agrees with the outer
                    // one. A null offset means there is no boundary to move to, and the selection
                    // stays where it was.
                    CachedOffset cached = receiver.cachedColumn;
                    cached.value = null;
                    AnnotatedText text = receiver.text;
                    String content = text.content;
                    String content2 = text.content;
                    if (content.length() > 0) {
                        if (receiver.isLtr()) {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.previousWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                    return unit;
                                }
                            }
                            break;
                        }
                        cached.value = null;
                        if (content2.length() > 0) {
                            Number offset = receiver.nextWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                receiver.setSelection(position, position);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Reverse of ordinal 2: the next word boundary in left-to-right text and the
                    // previous one otherwise. A null offset leaves the selection as it is.
                    CachedOffset cached = receiver.cachedColumn;
                    cached.value = null;
                    AnnotatedText text = receiver.text;
                    String content = text.content;
                    String content2 = text.content;
                    if (content.length() > 0) {
                        if (receiver.isLtr()) {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.nextWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                    return unit;
                                }
                            }
                            break;
                        }
                        cached.value = null;
                        if (content2.length() > 0) {
                            Number offset = receiver.previousWordOffset();
                            if (offset != null) {
                                int position = offset.intValue();
                                receiver.setSelection(position, position);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            // Paragraph and line boundary moves go straight to the editor, which decides what
            // happens on empty text.
            case 4:
                receiver.moveToParagraphStart();
                return unit;
            case 5:
                receiver.moveToParagraphEnd();
                return unit;
            case 6:
                receiver.moveToLineStart();
                return unit;
            case 7:
                receiver.moveToLineEnd();
                return unit;
            case 8:
                // Direction-aware line boundary: the visual left end is the line start in
                // left-to-right text and the line end otherwise. Ordinal 9 below is the mirror.
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    if (receiver.isLtr()) {
                        receiver.moveToLineStart();
                        return unit;
                    }
                    receiver.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    if (receiver.isLtr()) {
                        receiver.moveToLineEnd();
                        return unit;
                    }
                    receiver.moveToLineStart();
                    return unit;
                }
                break;
            case 10:
                // Moves one line up (-1) or down (+1) through verticalLineOffset. This needs both
                // non-empty text and a computed layoutResult; without a layout the key does
                // nothing and the switch falls through.
                if (receiver.text.content.length() > 0) {
                    LineLayout layout = receiver.layoutResult;
                    if (layout != null) {
                        int position = receiver.verticalLineOffset(layout, -1);
                        receiver.setSelection(position, position);
                        return unit;
                    }
                }
                break;
            case 11:
                if (receiver.text.content.length() > 0) {
                    LineLayout layout = receiver.layoutResult;
                    if (layout != null) {
                        int position = receiver.verticalLineOffset(layout, 1);
                        receiver.setSelection(position, position);
                        return unit;
                    }
                }
                break;
            // Ordinals 12 and 48 are accepted but do nothing.
            case 12:
            case 48:
                break;
            case 13:
                // Page moves use the layout proxy rather than the line layout, with -1 for up and
                // +1 for down. A missing proxy makes them no-ops.
                if (receiver.text.content.length() > 0) {
                    TextLayoutResultProxy proxy = receiver.layoutProxy;
                    if (proxy != null) {
                        int position = receiver.pageOffset(proxy, -1);
                        receiver.setSelection(position, position);
                        return unit;
                    }
                }
                break;
            case 14:
                if (receiver.text.content.length() > 0) {
                    TextLayoutResultProxy proxy = receiver.layoutProxy;
                    if (proxy != null) {
                        int position = receiver.pageOffset(proxy, 1);
                        receiver.setSelection(position, position);
                        return unit;
                    }
                }
                break;
            case 15:
                // Jumps to the start of the text. Like the other moves it is skipped on empty
                // text, and the cached column is cleared either way.
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    receiver.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    receiver.cachedColumn.value = null;
                    AnnotatedText text = receiver.text;
                    if (text.content.length() > 0) {
                        // The caret is placed after the last character. For "hello" the selection
                        // becomes 5..5.
                        int length = text.content.length();
                        receiver.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                // Clipboard commands go to the shared selection manager, which owns the clipboard
                // access; the receiver's selection is not touched here.
                anchorEvent.selectionManager.copy(false);
                return unit;
            case 18:
                anchorEvent.selectionManager.paste();
                return unit;
            case 19:
                anchorEvent.selectionManager.cut();
                return unit;
            case 20:
                {
                    // Deletion-style commands: CommandFactory codes 1 to 6 let the receiver build
                    // a list of edit commands for its current selection. A null list means there
                    // is nothing to apply, and anchorEvent is not called.
                    List commands = receiver.commandsFor(new CommandFactory(1));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List commands = receiver.commandsFor(new CommandFactory(2));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List commands = receiver.commandsFor(new CommandFactory(3));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List commands = receiver.commandsFor(new CommandFactory(4));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List commands = receiver.commandsFor(new CommandFactory(5));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List commands = receiver.commandsFor(new CommandFactory(6));
                    if (commands != null) {
                        anchorEvent.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    // Select all spans 0 to the text length. For example, "hello" gives 0..5.
                    // Empty text keeps its selection.
                    receiver.cachedColumn.value = null;
                    AnnotatedText text = receiver.text;
                    if (text.content.length() > 0) {
                        receiver.setSelection(0, text.content.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // Ordinals 27 to 42 make the same move as their plain counterparts and then
                // extendSelection. The move changes the caret and extendSelection turns it back
                // into a selection against the kept anchor.
                receiver.moveCursorLeft();
                receiver.extendSelection();
                return unit;
            case 28:
                receiver.moveCursorRight();
                receiver.extendSelection();
                return unit;
            case 29:
                // Unlike the plain vertical moves, this runs extendSelection even when the text is
                // empty or no layout exists, so it never falls through to the break.
                if (receiver.text.content.length() > 0) {
                    LineLayout layout = receiver.layoutResult;
                    if (layout != null) {
                        int position = receiver.verticalLineOffset(layout, -1);
                        receiver.setSelection(position, position);
                    }
                }
                receiver.extendSelection();
                return unit;
            case 30:
                if (receiver.text.content.length() > 0) {
                    LineLayout layout = receiver.layoutResult;
                    if (layout != null) {
                        int position = receiver.verticalLineOffset(layout, 1);
                        receiver.setSelection(position, position);
                    }
                }
                receiver.extendSelection();
                return unit;
            case 31:
                if (receiver.text.content.length() > 0) {
                    TextLayoutResultProxy proxy = receiver.layoutProxy;
                    if (proxy != null) {
                        int position = receiver.pageOffset(proxy, -1);
                        receiver.setSelection(position, position);
                    }
                }
                receiver.extendSelection();
                return unit;
            case 32:
                if (receiver.text.content.length() > 0) {
                    TextLayoutResultProxy proxy = receiver.layoutProxy;
                    if (proxy != null) {
                        int position = receiver.pageOffset(proxy, 1);
                        receiver.setSelection(position, position);
                    }
                }
                receiver.extendSelection();
                return unit;
            case 33:
                receiver.cachedColumn.value = null;
                // Select to the start of the text. extendSelection runs regardless of whether the
                // text is empty.
                if (receiver.text.content.length() > 0) {
                    receiver.setSelection(0, 0);
                }
                receiver.extendSelection();
                return unit;
            case 34:
                {
                    receiver.cachedColumn.value = null;
                    AnnotatedText text = receiver.text;
                    if (text.content.length() > 0) {
                        int length = text.content.length();
                        receiver.setSelection(length, length);
                    }
                    receiver.extendSelection();
                    return unit;
                }
            case 35:
                {
                    // Select by word, with the same direction rules as ordinal 3: the next
                    // boundary in left-to-right text and the previous one otherwise. The selection
                    // is extended even when no boundary is found. Ordinal 36 below is the mirror
                    // of ordinal 2.
                    CachedOffset cached = receiver.cachedColumn;
                    cached.value = null;
                    AnnotatedText text = receiver.text;
                    String content = text.content;
                    String content2 = text.content;
                    if (content.length() > 0) {
                        if (receiver.isLtr()) {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.nextWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                }
                            }
                        } else {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.previousWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                }
                            }
                        }
                    }
                    receiver.extendSelection();
                    return unit;
                }
            case 36:
                {
                    CachedOffset cached = receiver.cachedColumn;
                    cached.value = null;
                    AnnotatedText text = receiver.text;
                    String content = text.content;
                    String content2 = text.content;
                    if (content.length() > 0) {
                        if (receiver.isLtr()) {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.previousWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                }
                            }
                        } else {
                            cached.value = null;
                            if (content2.length() > 0) {
                                Number offset = receiver.nextWordOffset();
                                if (offset != null) {
                                    int position = offset.intValue();
                                    receiver.setSelection(position, position);
                                }
                            }
                        }
                    }
                    receiver.extendSelection();
                    return unit;
                }
            case 37:
                receiver.moveToParagraphStart();
                receiver.extendSelection();
                return unit;
            case 38:
                receiver.moveToParagraphEnd();
                receiver.extendSelection();
                return unit;
            case 39:
                receiver.moveToLineStart();
                receiver.extendSelection();
                return unit;
            case 40:
                receiver.moveToLineEnd();
                receiver.extendSelection();
                return unit;
            case 41:
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    if (receiver.isLtr()) {
                        receiver.moveToLineStart();
                    } else {
                        receiver.moveToLineEnd();
                    }
                }
                receiver.extendSelection();
                return unit;
            case 42:
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    if (receiver.isLtr()) {
                        receiver.moveToLineEnd();
                    } else {
                        receiver.moveToLineStart();
                    }
                }
                receiver.extendSelection();
                return unit;
            case 43:
                receiver.cachedColumn.value = null;
                if (receiver.text.content.length() > 0) {
                    // Collapses onto the selection's end as stored in the packed value, whatever
                    // the text direction. The cases above pick min or max instead.
                    long selection = receiver.selection;
                    // collapse the selection onto its end (low 32 bits)
                    int end = (int) (selection & 0xffffffffL);
                    receiver.setSelection(end, end);
                    return unit;
                }
                break;
            case 44:
                {
                    // Enter: a multi-line field inserts a newline through a commit command. A
                    // single-line field instead runs its configured IME action and stores whether
                    // that action was performed in the shared flag.
                    if (!anchorEvent.singleLine) {
                        anchorEvent.applyCommands(ListAndScopeHelpers.h0(new CommitText("\n", 1)));
                        return unit;
                    }
                    KeyboardActionRunner runner = anchorEvent.session.actionRunner;
                    int imeAction = anchorEvent.imeAction;
                    flag.value = runner.options.actions.perform(imeAction);
                    return unit;
                }
            case 45:
                // Tab: a multi-line field inserts a tab character. A single-line field inserts
                // nothing and sets the flag to false.
                if (!anchorEvent.singleLine) {
                    anchorEvent.applyCommands(ListAndScopeHelpers.h0(new CommitText("\t", 1)));
                    return unit;
                }
                flag.value = false;
                return unit;
            case 46:
                {
                    // Undo first records the current value, text and selection as a snapshot, so
                    // that state can be redone. It then pops the top entry onto the redo stack and
                    // restores the one below it. At least two entries must be on the undo stack
                    // after the push; with only one, nothing is restored.
                    UndoHistory link = anchorEvent.undoHistory;
                    if (link != null) {
                        link.push(TextFieldSnapshot.a(receiver.value, receiver.text, receiver.selection, 4));
                    }
                    UndoHistory state = anchorEvent.undoHistory;
                    if (state != null) {
                        Holder top = state.undoTop;
                        if (top != null) {
                            Holder next = (Holder) top.next;
                            if (next != null) {
                                state.undoTop = next;
                                // storedChars tracks the total text length held on the undo stack.
                                // Popping a 5-character snapshot when the count is 12 leaves 7.
                                state.storedChars -= ((TextFieldSnapshot) top.value).a.content.length();
                                TextFieldSnapshot endReason = (TextFieldSnapshot) top.value;
                                Holder redo = state.redoTop;
                                state.redoTop = new Holder(redo, false, endReason, 9);
                                restored = (TextFieldSnapshot) next.value;
                            }
                        }
                        if (restored != null) {
                            // The restored snapshot goes out through the field's value callback
                            // rather than by editing the receiver directly.
                            anchorEvent.onValueChange.invoke(restored);
                            return unit;
                        }
                    }
                    break;
                }
            case 47:
                {
                    UndoHistory link = anchorEvent.undoHistory;
                    if (link != null) {
                        // Redo pops the top redo entry, pushes the same snapshot back onto the
                        // undo stack, adds its text length to storedChars, and hands it to
                        // onValueChange. An empty redo stack leaves restored null and nothing
                        // changes.
                        Holder next = link.redoTop;
                        if (next != null) {
                            link.redoTop = (Holder) next.next;
                            TextFieldSnapshot middle = (TextFieldSnapshot) next.value;
                            Holder undo = link.undoTop;
                            link.undoTop = new Holder(undo, false, middle, 9);
                            int stored = link.storedChars;
                            link.storedChars = middle.a.content.length() + stored;
                            restored = (TextFieldSnapshot) next.value;
                        }
                        if (restored != null) {
                            anchorEvent.onValueChange.invoke(restored);
                            return unit;
                        }
                    }
                    break;
                }
            default:
                // Reached only by an ordinal with no case here, such as a new command constant.
                throw new IllegalStateException("Unexpected branch");
        }
        return unit;
    }

    // An event sink's entry point (saved payment method selections and manage actions): the
    // event goes to invoke.
    public final void handle(Object event) {
        invoke(event);
    }

    @Override
    public final Object invoke(Object argument) {
        // The whole dispatch sits inside one catch-all, so checked exceptions from the JSON, URI
        // and certificate calls in cases 7 and 8 leave invoke unchanged through sneakyThrow, even
        // though Function1 declares none.
        try {
            switch (caseIndex) {
                case 0:
                    {
                        // Binding setup for a view. The view must carry a binding tag, which is
                        // passed to the callback. For a ViewGroup each child is then visited with
                        // a fragment manager: the fragment's child manager if there is one,
                        // otherwise the host activity's manager, otherwise null.
                        Function1 bindingCallback = (Function1) captured1;
                        HostFragment fragment = (HostFragment) captured2;
                        Context context = (Context) captured3;
                        View view = (View) argument;
                        Object tag = view.getTag(R.id.binding_reference);
                        // Forces a NullPointerException before the callback runs when the view has
                        // no binding tag.
                        tag.getClass();
                        bindingCallback.invoke((BindingHolder) tag);
                        ViewGroup group;
                        if (view instanceof ViewGroup) {
                            group = (ViewGroup) view;
                        } else {
                            group = null;
                        }
                        if (group != null) {
                            androidx.fragment.app.FragmentManager manager;
                            if (fragment == null || (manager = fragment.childManager()) == null) {
                                HostActivity activity;
                                if (context instanceof HostActivity) {
                                    activity = (HostActivity) context;
                                } else {
                                    activity = null;
                                }
                                manager = activity != null ? activity.fragmentManager() : null;
                            }
                            ViewTraversal.forEachChild(group, new IndexedCallback(7, manager));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    {
                        // Places source at the origin and target to its right, separated by the
                        // source width plus a gap. The gap is wideGap when the target is wider
                        // than twice 4 density-converted pixels. For example, with toPx(4) = 8 the
                        // threshold is 16, so a width of 20 gives wideGap. The target's y is minus
                        // half its height, raised by that much; a height of 15 gives -7 through
                        // integer division.
                        MeasuredItem target = (MeasuredItem) captured1;
                        DensityScope density = (MeasureContext) captured2;
                        MeasuredItem source = (MeasuredItem) captured3;
                        PlacementArea scope = (PlacementArea) argument;
                        int width = target.width;
                        float gap = width > density.toPx(4.0F) * 2 ? SpacingDefaults.wideGap : SpacingDefaults.narrowGap;
                        PlacementArea.placeAt(scope, source, 0, 0);
                        int sourceWidth = source.width;
                        PlacementArea.placeAt(scope, target, density.toPx(gap) + sourceWidth, -target.height / 2);
                        return UnitValue.INSTANCE;
                    }
                case 2:
                    {
                        // Stores every new snapshot, but calls the text callback only when the
                        // content string differs from the last stored one. A change that only
                        // moves the cursor in "abc" updates mutable4 and does not notify.
                        Function1 handler2 = (Function1) captured1;
                        MutableValue mutable4 = (MutableValue) captured2;
                        MutableValue mutable5 = (MutableValue) captured3;
                        TextFieldSnapshot newValue = (TextFieldSnapshot) argument;
                        mutable4.setValue(newValue);
                        boolean unchanged = Equality.areEqual((String) mutable5.getValue(), newValue.a.content);
                        AnnotatedText text = newValue.a;
                        mutable5.setValue(text.content);
                        if (!unchanged) {
                            handler2.invoke(text.content);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 3:
                    {
                        // One step of an animated scroll. The requested delta is negated when not
                        // scrolling forward, dispatched through the target's scroll logic, and the
                        // consumed amount is converted back with the same sign. If less was
                        // consumed than asked (4.0 of 10.0, for example), the owning task is
                        // cancelled with a message giving both values.
                        ScrollAnimator orientation3 = (ScrollAnimator) captured1;
                        CancellableTask owner3 = (CancellableTask) captured2;
                        ScrollScopeHolder scrollState = (ScrollScopeHolder) captured3;
                        float y = (Float) argument;
                        float multiplier;
                        if (orientation3.scrollForward) {
                            multiplier = 1.0F;
                        } else {
                            multiplier = -1.0F;
                        }
                        float scaled = multiplier * y;
                        ScrollLogic logic = orientation3.scrollLogic;
                        long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                        ScrollLogic target = scrollState.logic;
                        float consumed = logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scrollSource, offset, 1))) * multiplier;
                        if (Math.abs(consumed) < Math.abs(y)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + y + ")";
                            CancellationException cancel = new CancellationException(message);
                            cancel.initCause(null);
                            owner3.cancel(cancel);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 4:
                    {
                        // Draws the field's highlight and then its text, and only when a layout
                        // proxy exists. At most one highlight is drawn, with this priority: a
                        // non-empty selection preview in highlightColor, else a non-empty
                        // composition range in the text color at 20% alpha, else the captured
                        // snapshot's own selection. Each range is mapped into transformed offsets,
                        // and a range that maps to equal ends draws nothing.
                        UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
                        FieldLayoutState state = (FieldLayoutState) captured1;
                        long fallbackSelection = ((TextFieldSnapshot) captured2).b;
                        OffsetMapping mapping = (OffsetMapping) captured3;
                        DrawTarget draw = (DrawTarget) argument;
                        TextLayoutResultProxy proxy = state.layoutProxy();
                        if (proxy != null) {
                            CanvasAdapter canvas = draw.drawContext().canvas();
                            long preview = ((TextPlacement) state.selectionPreview.getValue()).packed;
                            long composition = ((TextPlacement) state.composition.getValue()).packed;
                            LineLayout layout = proxy.a;
                            ParagraphStack paragraphs = layout.paragraphs;
                            LayoutInput input = layout.input;
                            PaintHolder paint = state.highlightPaint;
                            long highlightColor = state.highlightColor;
                            if (!TextPlacement.isCollapsed(preview)) {
                                paint.setColor(highlightColor);
                                int start = mapping.toTransformed(TextPlacement.min(preview));
                                int end = mapping.toTransformed(TextPlacement.max(preview));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!TextPlacement.isCollapsed(composition)) {
                                long textColor = input.style.color();
                                ColorValue color = new ColorValue(textColor);
                                // A style color equal to 16 is treated as no color, so the
                                // composition highlight falls back to ColorValue.UNSPECIFIED.
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long base;
                                if (color != null) {
                                    base = color.value;
                                } else {
                                    base = ColorValue.UNSPECIFIED;
                                }
                                // The highlight keeps the base color and scales its alpha. A base
                                // alpha of 1.0 gives 0.2.
                                paint.setColor(ColorValue.withAlpha(ColorValue.alpha(base) * 0.2F, 14, base));
                                int start = mapping.toTransformed(TextPlacement.min(composition));
                                int end = mapping.toTransformed(TextPlacement.max(composition));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!TextPlacement.isCollapsed(fallbackSelection)) {
                                paint.setColor(highlightColor);
                                int start = mapping.toTransformed(TextPlacement.min(fallbackSelection));
                                int end = mapping.toTransformed(TextPlacement.max(fallbackSelection));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            }
                            boolean clip = false;
                            // Text is clipped only when the layout reports overflow and the
                            // input's overflow setting is anything but 3.
                            if (layout.hasOverflow() && input.overflow != 3) {
                                clip = true;
                            }
                            if (clip) {
                                long size = layout.size;
                                // The packed size holds the width in its high 32 bits and the
                                // height in its low 32 bits, both as integers. The raw-bits round
                                // trip returns the same float, so a 300 by 40 layout clips to the
                                // rectangle 0, 0, 300, 40.
                                long width = Float.floatToRawIntBits((int) (size >> 32));
                                RectBounds bounds = new RectBounds(0.0F, 0.0F, Float.intBitsToFloat((int) width),
                                        (float) (int) (size & 0xffffffffL));
                                canvas.save();
                                CanvasAdapter.clipRect(canvas, bounds);
                            }
                            TextSpanStyle spanStyle = input.style.spanStyle;
                            TextDecorationKind decoration = spanStyle.decoration;
                            ForegroundStyle foreground = spanStyle.foreground;
                            // Absent decoration, shadow and draw style fall back to none, no
                            // shadow and fill before painting.
                            TextDecorationKind decorationOrNone = decoration == null ? TextDecorationKind.NONE : decoration;
                            ShadowSpec shadow = spanStyle.shadow;
                            ShadowSpec shadowOrNone = shadow == null ? ShadowSpec.NONE : shadow;
                            DrawStyleSpec drawStyle = spanStyle.drawStyle;
                            DrawStyleSpec drawStyleOrFill = drawStyle == null ? DrawStyleSpec.FILL : drawStyle;
                            try {
                                // A brush foreground paints with the foreground's alpha, or with
                                // 1.0 when the foreground is the unspecified singleton. Otherwise
                                // a solid color is used. The finally block restores the canvas
                                // saved for clipping even if painting throws.
                                BrushSpec brush = foreground.brush();
                                if (brush != null) {
                                    ParagraphStack.paintWithBrush(paragraphs, canvas, brush,
                                            foreground != unspecified ? foreground.alpha() : 1.0F, shadowOrNone,
                                            decorationOrNone, drawStyleOrFill);
                                } else {
                                    long textColor;
                                    if (foreground != unspecified) {
                                        textColor = foreground.color();
                                    } else {
                                        textColor = ColorValue.UNSPECIFIED;
                                    }
                                    ParagraphStack.paintWithColor(paragraphs, canvas, textColor, shadowOrNone,
                                            decorationOrNone, drawStyleOrFill);
                                }
                            } finally {
                                if (clip) {
                                    canvas.restore();
                                }
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 5:
                    {
                        // Runs a text query: the query string must be non-null, and whatever
                        // TextQueryRunner.run returns becomes invoke's result.
                        QueryOwner owner = (QueryOwner) captured1;
                        QueryState main = (QueryState) captured2;
                        QueryCallback companion = (QueryCallback) captured3;
                        String query = (String) argument;
                        query.getClass();
                        return TextQueryRunner.run(owner, main, query, companion);
                    }
                case 6:
                    {
                        // Fills the menu from the model's entries in order. Plain items get an
                        // icon only when iconRes is non-zero. Classification entries are added
                        // only when a Context is available: a negative actionIndex uses the whole
                        // classification and its icon, an index of 0 or more picks that
                        // RemoteAction. Dividers are copied, and entries of any other type are
                        // skipped.
                        MenuModel recentWebSnapshot = (MenuModel) captured1;
                        Context context41 = (Context) captured3;
                        MenuDismisser dismisser = (MenuDismisser) captured2;
                        MenuBuilder builder = (MenuBuilder) argument;
                        List items = recentWebSnapshot.items;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            MenuEntry entry = (MenuEntry) items.get(i);
                            if (entry instanceof MenuItem) {
                                MenuItem item = (MenuItem) entry;
                                LabelProvider label = new LabelProvider(16, item);
                                IconContent icon;
                                if (item.iconRes == 0) {
                                    icon = null;
                                } else {
                                    IconRenderer renderer = new IconRenderer(0, item);
                                    icon = new IconContent(-1930700965, true, renderer);
                                }
                                MenuBuilder.addItem(builder, label, icon, new ClickHandler(19, item, dismisser), 6);
                            } else if (entry instanceof ClassificationItem) {
                                ClassificationItem classificationItem = (ClassificationItem) entry;
                                if (context41 != null) {
                                    int index = classificationItem.actionIndex;
                                    TextClassification classification = classificationItem.classification;
                                    if (index < 0) {
                                        ClassificationLabel label = new ClassificationLabel(0, classification);
                                        Drawable drawable = classification.getIcon();
                                        IconContent icon;
                                        if (drawable != null) {
                                            IconRenderer renderer = new IconRenderer(1, drawable);
                                            icon = new IconContent(-1123224187, true, renderer);
                                        } else {
                                            icon = null;
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new DeferredAction(28, context41, classification), 6);
                                    } else {
                                        RemoteAction action = classification.getActions().get(index);
                                        boolean primary = index == 0;
                                        ClassificationLabel label = new ClassificationLabel(1, action);
                                        IconContent icon;
                                        // The first remote action always shows its icon; later
                                        // ones show it only when the action asks to.
                                        if (!primary && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            IconRenderer renderer = new IconRenderer(2, action);
                                            icon = new IconContent(-1261173016, true, renderer);
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new RemoteActionRunner(4, action), 6);
                                    }
                                }
                            } else if (entry instanceof MenuDivider) {
                                builder.entries.add(MenuDivider.INSTANCE);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 7:
                    {
                        // Device enrollment. The steps run in order: check the deadline, ask
                        // /v1/challenge with the public key, check the challenge's shape, sign a
                        // proof string, post /v1/register, then check the response, its
                        // certificates and the optional configuration. Every failed check throws.
                        // On success the registration JSON is returned, and only if the deadline
                        // has still not passed.
                        Identity deviceLeaseClient = (Identity) captured1;
                        String nodeID = (String) captured2;
                        Deadline deadline = (Deadline) captured3;
                        ((Integer) argument).getClass();
                        deadline.throwIfExpired();
                        JSONObject challengeRequest = new JSONObject();
                        byte[] publicKey = deviceLeaseClient.publicKeyEncoded;
                        publicKey.getClass();
                        // The key is Base64-encoded with flag 2, NO_WRAP in android.util.Base64,
                        // so the JSON value has no line breaks. Trailing numbers passed to callApi
                        // are used as they stand.
                        String text = Identity.callApi(deviceLeaseClient, "/v1/challenge",
                                challengeRequest.put("publicKey", Base64.encodeToString(Arrays.copyOf(publicKey, publicKey.length), 2)),
                                deadline, 108).getString("challenge");
                        text.getClass();
                        // The challenge must be exactly 43 characters drawn from letters, digits,
                        // '_' and '-'; anything else stops enrollment before signing.
                        Pattern pattern = Pattern.compile("[A-Za-z0-9_-]{43}");
                        pattern.getClass();
                        if (!pattern.matcher(text).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String deviceHint = deviceLeaseClient.readAndroidId();
                        // The signed string depends on whether a device hint exists. With
                        // challenge C and hint H it is "dualpath-enroll-android-v2:C:H", and
                        // without a hint it is "dualpath-enroll-v1:" followed by C.
                        String proofInput = deviceHint == null ? "dualpath-enroll-v1:".concat(text)
                                : "dualpath-enroll-android-v2:" + text + ":" + deviceHint;
                        JSONObject body = new JSONObject().put("connectionProtocol", "connection-lease-v1")
                                .put("challenge", text);
                        byte[] signingKey = deviceLeaseClient.publicKeyEncoded;
                        signingKey.getClass();
                        JSONObject signedBody = body.put("publicKey",
                                Base64.encodeToString(Arrays.copyOf(signingKey, signingKey.length), 2))
                                .put("signature", deviceLeaseClient.sign(proofInput));
                        signedBody.put("clientPlatform", "android").put("appVersion", "1.0.47").put("appBuild", "140");
                        signedBody.put("appChannel", "website");
                        if (deviceHint != null) {
                            signedBody.put("androidDeviceHint", deviceHint);
                        }
                        // nodeId is sent only when non-empty, but later any non-null nodeID, even
                        // "", must equal the configuration's nodeId.
                        if (nodeID != null && nodeID.length() != 0) {
                            signedBody.put("nodeId", nodeID);
                        }
                        JSONObject registration = Identity.callApi(deviceLeaseClient, "/v1/register", signedBody, deadline, 108);
                        // Only response version 1 is accepted. The issued certificate and its
                        // inner root are then decoded from the DER strings.
                        if (registration.getInt("version") != 1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        String certificateDer = registration.getString("certificateDER");
                        certificateDer.getClass();
                        X509Certificate certificate = Identity.decodeCertificate(certificateDer);
                        String innerRootDer = registration.getString("innerRootDER");
                        innerRootDer.getClass();
                        X509Certificate innerRoot = Identity.decodeCertificate(innerRootDer);
                        long now = TimeSync.now();
                        Date date = new Date(now);
                        // Clock check against the validity windows of both certificates. A
                        // mismatch only triggers a refresh of the synced time; the validity checks
                        // below still decide the outcome, using TimeSync.now() each time.
                        if (date.before(certificate.getNotBefore()) || date.after(certificate.getNotAfter())
                                || date.before(innerRoot.getNotBefore())
                                || date.after(innerRoot.getNotAfter())) {
                            // the local clock disagrees with the certificates, ask for a time resync
                            TrustedTimeClient syncClient = TimeSync.client;
                            if (syncClient != null) {
                                try {
                                    syncClient.refresh(true, false, new TimeRefreshCallback(2));
                                } catch (Exception resyncFailure) {
                                    // A failed resync surfaces through the checks below.
                                }
                            }
                        }
                        // The registration must not already be expired by the synced clock.
                        if (registration.getLong("expiresAt") <= TimeSync.now()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] publicKeyDER = certificate.getPublicKey().getEncoded();
                        byte[] clientPublicKeyDER = deviceLeaseClient.publicKeyEncoded;
                        clientPublicKeyDER.getClass();
                        // The issued certificate must carry exactly this client's public key, and
                        // the inner root must be a CA: getBasicConstraints returns -1 for a non-CA
                        // certificate.
                        if (!Arrays.equals(publicKeyDER, Arrays.copyOf(clientPublicKeyDER, clientPublicKeyDER.length))
                                || innerRoot.getBasicConstraints() < 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Both certificates must be valid now, the issued one must be signed by
                        // the inner root, and its extended key usage must list the required OID.
                        // Any GeneralSecurityException here becomes a
                        // CertificateValidationException that keeps the original cause.
                        try {
                            long checkTime = TimeSync.now();
                            certificate.checkValidity(new Date(checkTime));
                            long rootCheckTime = TimeSync.now();
                            innerRoot.checkValidity(new Date(rootCheckTime));
                            certificate.verify(innerRoot.getPublicKey());
                            List<String> extendedKeyUsage = certificate.getExtendedKeyUsage();
                            if (extendedKeyUsage == null
                                    || !extendedKeyUsage.contains("1.3.6.1.5.5.7.3.2")) {
                                throw new CertificateException("Invalid client certificate usage");
                            }
                        } catch (GeneralSecurityException ex) {
                            throw new CertificateValidationException("Issued certificate validation failed", ex);
                        }
                        // Configuration checks run only when the response includes one. The URL
                        // must use the wss scheme with a non-empty host, no user info and no
                        // fragment.
                        JSONObject config = registration.optJSONObject("configuration");
                        if (config != null) {
                            String url = config.getString("url");
                            URI uri = new URI(url);
                            if (!Equality.areEqual(uri.getScheme(), "wss")) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String host = uri.getHost();
                            if (host == null || host.length() == 0 || uri.getUserInfo() != null
                                    || uri.getFragment() != null) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // connectionMode defaults to "cdn". In "cdn" mode the expected gateway
                            // trust is null. In "direct" mode it is the registration's non-empty
                            // innerRootDER string, and an empty string counts as missing. Any
                            // other mode throws.
                            String direct = config.optString("connectionMode", "cdn");
                            String gatewayManifest = registration.getString("innerRootDER");
                            if (direct == null) {
                                direct = "cdn";
                            }
                            if (!direct.equals("cdn")) {
                                if (!direct.equals("direct")) {
                                    throw new IllegalStateException("Invalid gateway connection mode");
                                }
                                if (gatewayManifest == null) {
                                    throw new IllegalStateException("Missing direct gateway trust");
                                }
                                if (gatewayManifest.length() <= 0) {
                                    gatewayManifest = null;
                                }
                                if (gatewayManifest == null) {
                                    throw new IllegalStateException("Missing direct gateway trust");
                                }
                            } else {
                                gatewayManifest = null;
                            }
                            String outerRootDER = config.optString("outerRootDER", "");
                            // An empty outerRootDER counts as absent. So cdn mode requires it to
                            // be empty, and direct mode requires it to match the expected trust
                            // string exactly.
                            if (!Equality.areEqual(outerRootDER.length() == 0 ? null : outerRootDER, gatewayManifest)) {
                                throw new IllegalArgumentException("Invalid gateway trust configuration");
                            }
                            String billingUrl = config.getString("billingURL");
                            billingUrl.getClass();
                            // billingURL, after KotlinTextHelpers.n0 with '/', must equal
                            // ProxyRouteManager.CONTROL_ORIGIN. routingMode must be found in the
                            // collection built from the two full-device strings.
                            if (!Equality.areEqual(KotlinTextHelpers.n0(billingUrl, '/'), ProxyRouteManager.CONTROL_ORIGIN)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (!ListAndScopeHelpers.i0(new String[]{"full-device-dual-stack", "full-device-ipv4"})
                                    .contains(config.getString("routingMode"))) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The expected address is checked only when the configuration's
                            // protocol is not "connection-lease-v1". It must then match 10.77.0.
                            // followed by one to three digits.
                            if (!Equality.areEqual(config.optString("connectionProtocol"), "connection-lease-v1")) {
                                String expectedIP = config.getString("expectedIP");
                                expectedIP.getClass();
                                Pattern addressPattern = Pattern.compile("10\\.77\\.0\\.[0-9]{1,3}");
                                addressPattern.getClass();
                                if (!addressPattern.matcher(expectedIP).matches()) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                            if (nodeID != null && !Equality.areEqual(config.getString("nodeId"), nodeID)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        deadline.throwIfExpired();
                        return registration;
                    }
                case 8:
                    {
                        // Trial binding. The device hint is posted with retries, the deadline is
                        // checked, the lease's network is confirmed, and only a "bound" status
                        // leads to fetching /v1/access, whose JSON is returned as a string. Any
                        // other status throws.
                        Identity deviceLeaseClient = (Identity) captured1;
                        Deadline deadline = (Deadline) captured2;
                        NetworkLease lease = (NetworkLease) captured3;
                        String hint = (String) argument;
                        hint.getClass();
                        JSONObject binding = Identity.requestWithRetry(deviceLeaseClient, "/v1/trial/binding",
                                new JSONObject().put("androidDeviceHint", hint), null, deadline, null, 0, 52);
                        deadline.throwIfExpired();
                        // The binding answered over the lease's network, so that network works.
                        NetworkPool.confirm(deviceLeaseClient.networkPool, lease, new DeadlineCancellation(deadline, 2));
                        Object result = null;
                        if (Equality.areEqual(binding.optString("bindingStatus"), "bound")) {
                            result = Identity.requestWithRetry(deviceLeaseClient, "/v1/access", null, null, deadline, null, 0, 54).toString();
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        return result;
                    }
                case 9:
                    {
                        // Starts watching the view's layout changes with a watcher tied to the
                        // Context and the state. The returned DisposeAction holds the view and the
                        // watcher together.
                        View view = (View) captured1;
                        Context context = (Context) captured3;
                        MutableValue state = (MutableValue) captured2;
                        ((DisposableScope) argument).getClass();
                        LayoutChangeWatcher watcher = new LayoutChangeWatcher(context, state);
                        view.addOnLayoutChangeListener(watcher);
                        return new DisposeAction(3, view, watcher);
                    }
                case 10:
                    {
                        // Writes one string synchronously with commit into the preferences file
                        // named by captured1, in mode 0 (MODE_PRIVATE), under the key in
                        // captured2. It returns the unit value on success; on failure it logs a
                        // warning and returns null.
                        Context context = (Context) captured3;
                        String orientation = (String) captured1;
                        String string = (String) captured2;
                        String value = (String) argument;
                        value.getClass();
                        Object result = null;
                        if (context.getSharedPreferences(orientation, 0).edit().putString(string, value).commit()) {
                            result = UnitValue.INSTANCE;
                        } else {
                            android.util.Log.w("DualPathEntry", "Diagnostic persistence failed");
                        }
                        return result;
                    }
                case 11:
                    {
                        // Adds the registration to the observed list and returns a handle that
                        // keeps the owner, the registration and the list. The invoke argument is
                        // ignored.
                        ObservedList editCommand11 = (ObservedList) captured1;
                        Registration editCommand111 = (Registration) captured2;
                        RegistrationOwner clipboard11 = (RegistrationOwner) captured3;
                        editCommand11.add(editCommand111);
                        return new DisposeHandle(clipboard11, editCommand111, editCommand11);
                    }
                case 12:
                    {
                        // Places the dragged content at the anchored offset. During a lookahead
                        // pass this is the anchor position of the target value, otherwise the
                        // current offset, which must already be known. The offset applies only
                        // along the drag axis and is rounded. For example, 12.6 on a horizontal
                        // axis places at x 13, y 0.
                        LayoutPhase modifier3 = (MeasureContext) captured1;
                        AnchoredDragNode drawModifier3 = (AnchoredDragNode) captured2;
                        MeasuredItem cachedPlaceable3 = (MeasuredItem) captured3;
                        PlacementArea scope = (PlacementArea) argument;
                        boolean lookahead = modifier3.isLookahead();
                        AnchoredState anchoredState = drawModifier3.state;
                        float offset;
                        if (lookahead) {
                            offset = anchoredState.anchors().positionOf(drawModifier3.state.targetValue.getValue());
                        } else {
                            offset = anchoredState.requireOffset();
                        }
                        Axis axis = drawModifier3.orientation;
                        float x = axis == Axis.Horizontal ? offset : 0.0F;
                        float y = axis != Axis.Vertical ? 0.0F : offset;
                        PlacementArea.placeRelative(scope, cachedPlaceable3, Math.round(x), Math.round(y));
                        return UnitValue.INSTANCE;
                    }
                case 13:
                    {
                        // Reports whether a package is installed. The service must still be active
                        // and running, otherwise this throws a CancellationException.
                        // NameNotFoundException from getApplicationInfo means false, and the boxed
                        // Boolean is the result.
                        DualPathVpnService vpn = (DualPathVpnService) captured1;
                        AtomicBoolean liveAddressFamily = (AtomicBoolean) captured2;
                        Deadline deadline2 = (Deadline) captured3;
                        String packageName = (String) argument;
                        packageName.getClass();
                        DualPathVpnService.ensureActive(liveAddressFamily, deadline2, vpn);
                        if (!vpn.running.get()) {
                            throw new CancellationException();
                        }
                        PackageManager packageManager = vpn.getPackageManager();
                        packageManager.getClass();
                        boolean installed = false;
                        try {
                            packageManager.getApplicationInfo(packageName, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException unused) {
                            // package is not installed
                        }
                        return installed;
                    }
                case 14:
                    {
                        // Link taps: the pointer position is mapped to a character offset, and
                        // only the first annotation covering that offset is looked at. Its item is
                        // opened as a URI when its tag is "URL". With no layout yet, the tap is
                        // ignored.
                        StateValue clipboard4 = (MutableValue) captured1;
                        AnnotatedText text4 = (AnnotatedText) captured2;
                        UriOpener opener = (UriOpener) captured3;
                        PointerPosition position = (PointerPosition) argument;
                        LineLayout layout = (LineLayout) clipboard4.getValue();
                        if (layout != null) {
                            long packedPosition = position.packed;
                            int offset = layout.paragraphs.offsetForPosition(packedPosition);
                            AnnotationRange annotation = (AnnotationRange) ListHelpers.firstOrNull(text4.annotationsInRange(offset, offset));
                            if (annotation != null && Equality.areEqual(annotation.tag, "URL")) {
                                opener.openUri((String) annotation.item);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 15:
                    {
                        // Registers a lifecycle observer with a fresh holder set to false. The
                        // returned handle keeps the owner, the observer and the holder together.
                        LifecycleOwnerRef owner = (LifecycleOwnerRef) captured2;
                        LifecycleTrigger trigger = (LifecycleTrigger) captured3;
                        Function1 callback = (Function1) captured1;
                        LeaseHolder holder = new LeaseHolder(false);
                        LifecycleObserverAdapter observer = new LifecycleObserverAdapter(trigger, holder, callback);
                        owner.lifecycle().register(observer);
                        return new DisposeHandle(owner, observer, holder, 2);
                    }
                case 16:
                    {
                        // Replies to a request only when ids has a requestId. The reply is posted
                        // to the UI thread with the payload; a missing id drops it silently.
                        IconSource ids = (IconSource) captured1;
                        Activity mainActivity33 = (MainActivity) captured2;
                        TaggedHolder loc33 = (TaggedHolder) captured3;
                        JSONObject payload = (JSONObject) argument;
                        payload.getClass();
                        String identifier = (String) ids.opt("requestId");
                        if (identifier != null) {
                            mainActivity33.runOnUiThread(new ActionRunnable(loc33, identifier, payload, 12));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 17:
                    {
                        // Copies the animated values into the graphics layer. Both scale axes read
                        // the same state, so scaling stays uniform; alpha and the packed pivot
                        // come from the other two.
                        StateValue widthState = (MutableValue) captured1;
                        StateValue mutable1 = (StateValue) captured2;
                        StateValue mutable12 = (StateValue) captured3;
                        LayerProperties layer = (LayerProperties) argument;
                        layer.setScaleX(((Number) mutable1.getValue()).floatValue());
                        layer.setScaleY(((Number) mutable1.getValue()).floatValue());
                        layer.setAlpha(((Number) mutable12.getValue()).floatValue());
                        layer.setPivot(((PivotPoint) widthState.getValue()).packed);
                        return UnitValue.INSTANCE;
                    }
                case 18:
                    {
                        // Registers a keyed state entry. A key already in the registry throws, so
                        // each key may be used only once at a time. The key is taken off the
                        // pending set before it is stored, and the returned handle keeps the
                        // state, the key and the entry.
                        KeyedStateHolder disposableEffectState = (KeyedStateHolder) captured1;
                        Object lifecycleOwner5 = captured2;
                        StateEntry disposableEffectScope5 = (StateEntry) captured3;
                        KeyedMap wrapper2 = disposableEffectState.registry;
                        Object result = null;
                        if (!wrapper2.containsKey(lifecycleOwner5)) {
                            disposableEffectState.pending.remove(lifecycleOwner5);
                            wrapper2.put(lifecycleOwner5, disposableEffectScope5);
                            result = new DisposeHandle(disposableEffectState, lifecycleOwner5, disposableEffectScope5, 3);
                        } else {
                            throw new IllegalArgumentException("Key " + lifecycleOwner5 + " was used multiple times ");
                        }
                        return result;
                    }
                case 19:
                    {
                        // Drag on a text field: the selection follows the pointer only when the
                        // field is focused, has text and has a layout. The change is then consumed
                        // and the flag set, so other handlers see it as taken.
                        GestureHandler container4 = (GestureHandler) captured1;
                        SelectionAdjust pointerId4 = (SelectionAdjust) captured2;
                        BooleanFlag consumedFlag = (BooleanFlag) captured3;
                        PointerChange change = (PointerChange) argument;
                        long position = change.position;
                        TextFieldManager manager = container4.owner;
                        boolean handled = false;
                        if (manager.isFocused() && manager.value().a.content.length() != 0) {
                            FieldLayoutState state = manager.state;
                            if (state != null && state.layoutProxy() != null) {
                                container4.updateSelection(manager.value(), position, false, pointerId4);
                                handled = true;
                            }
                        }
                        if (handled) {
                            change.consume();
                            consumedFlag.value = true;
                        }
                        return UnitValue.INSTANCE;
                    }
                case 20:
                    {
                        // Reports the customer payment-method retrieval event for the given set
                        // and runs it on the reporter's executor.
                        PaymentEventReporter viewHolder = (PaymentEventReporter) captured1;
                        Set snapshot = (Set) captured2;
                        ApiConfiguration$State state = (ApiConfiguration$State) captured3;
                        AnalyticsRequest paymentId = Builder.create(viewHolder.eventFactory, PaymentAnalyticsEvent.CustomerRetrievePaymentMethods,
                                snapshot, null, null, null, state.n, 60);
                        viewHolder.executor.execute(paymentId);
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        // Setup-intent confirm event: the payment method type comes from the
                        // create params and is null without them. The status comes from describing
                        // the result's intent with the options.
                        PaymentEventReporter residualPaymentMethod2 = (PaymentEventReporter) captured1;
                        ConfirmSetupParams requestKind2 = (ConfirmSetupParams) captured2;
                        ConfirmOptions options = (ConfirmOptions) captured3;
                        ConfirmResult consumer = (ConfirmResult) argument;
                        Builder handler2 = residualPaymentMethod2.eventFactory;
                        String str = null;
                        PaymentMethodParams method = requestKind2.createParams;
                        if (method != null) {
                            str = method.type;
                        }
                        String status = residualPaymentMethod2.describeIntent(consumer.intent, options);
                        handler2.getClass();
                        AnalyticsRequest paymentId2 = Builder.create(handler2, PaymentAnalyticsEvent.SetupIntentConfirm, null, str, null, status, null, 90);
                        residualPaymentMethod2.executor.execute(paymentId2);
                        return UnitValue.INSTANCE;
                    }
                case 22:
                    {
                        ConfirmPaymentParams state4 = (ConfirmPaymentParams) captured1;
                        PaymentEventReporter paymentMethod = (PaymentEventReporter) captured2;
                        ConfirmOptions mo2 = (ConfirmOptions) captured3;
                        ConfirmResult consumer = (ConfirmResult) argument;
                        PaymentMethodParams createParams = state4.createParams;
                        String type;
                        // Payment type fallback when the create params give none: "card" for a
                        // card payment method, "unknown" for any other code, and null when there
                        // is no payment method at all.
                        if (createParams == null || (type = createParams.type) == null) {
                            String fallback = null;
                            PaymentMethodInfo info = state4.paymentMethod;
                            if (info != null) {
                                if (Equality.areEqual(info.code, "card")) {
                                    fallback = "card";
                                } else {
                                    fallback = "unknown";
                                }
                            }
                            type = fallback;
                        }
                        Builder host42 = paymentMethod.eventFactory;
                        String status = paymentMethod.describeIntent(consumer.intent, mo2);
                        host42.getClass();
                        AnalyticsRequest paymentId5 = Builder.create(host42, PaymentAnalyticsEvent.PaymentIntentConfirm, null, type, null, status, null, 90);
                        paymentMethod.executor.execute(paymentId5);
                        return UnitValue.INSTANCE;
                    }
                case 23:
                    {
                        // Rewrites the span style of one annotation range. It applies only when
                        // the flag is set and the argument is a style span covering exactly the
                        // expected start and end; the replacement is fallbackStyle, or a style
                        // built from defaults when that is null. The flag is then reset to whether
                        // this argument equals the expected range, so it governs the next call,
                        // not this one.
                        BooleanFlag state = (BooleanFlag) captured1;
                        AnnotationRange expectedIds = (AnnotationRange) captured2;
                        TextSpanStyle fallbackStyle = (TextSpanStyle) captured3;
                        AnnotationRange selected2 = (AnnotationRange) argument;
                        AnnotationRange selected;
                        if (state.value) {
                            Object annotatedText = selected2.item;
                            int end = selected2.end;
                            int start = selected2.start;
                            if (annotatedText instanceof TextSpanStyle && start == expectedIds.start && end == expectedIds.end) {
                                TextSpanStyle corrected = fallbackStyle == null
                                        ? new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535) : fallbackStyle;
                                selected = new AnnotationRange(start, end, corrected);
                            } else {
                                selected = selected2;
                            }
                        } else {
                            selected = selected2;
                        }
                        state.value = expectedIds.equals(selected2);
                        return selected;
                    }
                case 24:
                    {
                        // Applies the edit commands to produce the new snapshot. The listener in
                        // the holder, if any, is told first with a null previous value, and the
                        // action then receives the snapshot.
                        ValuePairHolder caller24 = (ValuePairHolder) captured2;
                        Function1 action = (Function1) captured1;
                        LeaseHolder holder2 = (LeaseHolder) captured3;
                        List commands = (List) argument;
                        EditListener listener = (EditListener) holder2.value;
                        TextFieldSnapshot textState2 = caller24.apply(commands);
                        if (listener != null) {
                            listener.onEdit(null, textState2);
                        }
                        action.invoke(textState2);
                        return UnitValue.INSTANCE;
                    }
                case 25:
                    return dispatchAction(argument);
                case 26:
                    {
                        // Builds the text toolbar between two dividers. Cut needs a non-empty
                        // selection, an editable field and a clipboard. Copy needs a selection and
                        // a clipboard. Paste needs an editable field, canPaste true and a
                        // clipboard. Select all needs the selection end to differ from the text
                        // length. Autofill needs an editable field and a collapsed caret. Cut,
                        // copy and paste clicks run through the task scope; select all and
                        // autofill run their actions directly.
                        TextFieldManager tree6 = (TextFieldManager) captured1;
                        TaskScope manager = (TaskScope) captured2;
                        Context context = (Context) captured3;
                        MenuScope proxy = (MenuScope) argument;
                        ItemList e2 = proxy.items;
                        MenuDivider divider = MenuDivider.INSTANCE;
                        e2.add(divider);
                        boolean canCut = !TextPlacement.isCollapsed(tree6.value().b) && tree6.isEditable() && tree6.clipboard != null;
                        MenuAction cutAction = new MenuAction(tree6, null, 1);
                        DeferredAction cutTask = new DeferredAction(29, manager, cutAction);
                        Resources resources = context.getResources();
                        MenuClick cutClick = new MenuClick(13, cutTask, null);
                        if (canCut) {
                            Object key = MenuKeys.CUT;
                            String label = resources.getString(android.R.string.cut);
                            e2.add(new MenuItem(key, label, android.R.attr.actionModeCutDrawable, cutClick));
                        }
                        boolean canCopy = !TextPlacement.isCollapsed(tree6.value().b) && tree6.clipboard != null;
                        MenuAction copyAction = new MenuAction(tree6, null, 2);
                        DeferredAction copyTask = new DeferredAction(29, manager, copyAction);
                        Resources resources2 = context.getResources();
                        MenuClick copyClick = new MenuClick(13, copyTask, null);
                        if (canCopy) {
                            Object key = MenuKeys.COPY;
                            String label = resources2.getString(android.R.string.copy);
                            e2.add(new MenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyClick));
                        }
                        boolean canPaste = tree6.isEditable() && ((Boolean) tree6.canPaste.getValue()).booleanValue() && tree6.clipboard != null;
                        MenuAction pasteAction = new MenuAction(tree6, null, 3);
                        DeferredAction pasteTask = new DeferredAction(29, manager, pasteAction);
                        Resources resources3 = context.getResources();
                        MenuClick pasteClick = new MenuClick(13, pasteTask, null);
                        if (canPaste) {
                            Object key = MenuKeys.PASTE;
                            String label = resources3.getString(android.R.string.paste);
                            e2.add(new MenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteClick));
                        }
                        // For "hello", a caret or selection ending at 5 hides select all, while
                        // one ending at 2 shows it.
                        boolean canSelectAll = TextPlacement.end(tree6.value().b) != tree6.value().a.content.length();
                        FieldAction isReadonly5 = new FieldAction(tree6, 0);
                        FieldAction selectAllAction = new FieldAction(tree6, 1);
                        Resources resources4 = context.getResources();
                        MenuClick selectAllClick = new MenuClick(13, selectAllAction, isReadonly5);
                        if (canSelectAll) {
                            Object key = MenuKeys.SELECT_ALL;
                            String label = resources4.getString(android.R.string.selectAll);
                            e2.add(new MenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                        }
                        boolean canAutofill = tree6.isEditable() && TextPlacement.isCollapsed(tree6.value().b);
                        FieldAction autofillAction = new FieldAction(tree6, 2);
                        Resources resources5 = context.getResources();
                        MenuClick autofillClick = new MenuClick(13, autofillAction, null);
                        if (canAutofill) {
                            Object key = MenuKeys.AUTOFILL;
                            String label = resources5.getString(android.R.string.autofill);
                            e2.add(new MenuItem(key, label, 0, autofillClick));
                        }
                        e2.add(divider);
                        return UnitValue.INSTANCE;
                    }
                case 27:
                    {
                        // Registers the bank-account collection launcher when the scope starts.
                        // Instant debits use the flavor from the arguments and route results to
                        // the instant-debits handler. The standard flow picks its flavor from the
                        // classpath. The launcher is stored on the collector before the returned
                        // DisposeAction, which holds the owner and the collector, is used.
                        BankAccountCollector collector = (BankAccountCollector) captured1;
                        ActivityResultHost host = (ActivityResultHost) captured2;
                        ViewModelHost owner = (ViewModelHost) captured3;
                        ((DisposableScope) argument).getClass();
                        host.getClass();
                        CollectorArgs args = collector.args;
                        boolean instantDebits = args.instantDebits;
                        String accountId = args.accountId;
                        CollectLauncher launcher;
                        if (instantDebits) {
                            SdkFlavor flavor = args.flavor;
                            MethodReference reference = new MethodReference(1, collector, BankAccountCollector.class, "handleInstantDebitsResult",
                                    "handleInstantDebitsResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountForInstantDebitsResult;)V",
                                    0, 0, 21);
                            ResultLauncher resultLauncher = host.resultRegistry()
                                    .register("CollectBankAccountForInstantDebitsLauncher", new CollectBankAccountContract(),
                                    new ResultCallback(1, reference));
                            launcher = new CollectLauncher(resultLauncher, flavor, accountId);
                        } else {
                            MethodReference reference = new MethodReference(1, collector, BankAccountCollector.class, "handleCollectBankAccountResult",
                                    "handleCollectBankAccountResult(Lcom/stripe/android/payments/bankaccount/navigation/CollectBankAccountResultInternal;)V",
                                    0, 0, 22);
                            ResultLauncher resultLauncher = host.resultRegistry()
                                    .register("CollectBankAccountLauncher", new CollectBankAccountContract(), new ResultCallback(0, reference));
                            SdkFlavor flavor;
                            // the full SDK is used only when the financial connections module is on the classpath
                            try {
                                Class.forName("com.stripe.android.financialconnections.FinancialConnectionsSheet");
                                flavor = SdkFlavor.Full;
                            } catch (Exception e) {
                                flavor = SdkFlavor.Lite;
                            }
                            launcher = new CollectLauncher(resultLauncher, accountId, flavor);
                        }
                        collector.launcher = launcher;
                        return new DisposeAction(16, owner, collector);
                    }
                default:
                    {
                        // Authentication outcome: success, failure and cancel each run their own
                        // callback. Any other result type throws rather than being ignored.
                        SimpleCallback onSuccess = (SimpleCallback) captured1;
                        SimpleCallback onFailure = (SimpleCallback) captured2;
                        SimpleCallback onCancel = (SimpleCallback) captured3;
                        AuthResult attempt = (AuthResult) argument;
                        attempt.getClass();
                        if (attempt instanceof AuthSucceeded) {
                            onSuccess.run();
                        } else if (attempt instanceof AuthFailed) {
                            onFailure.run();
                        } else {
                            if (!(attempt instanceof AuthCanceled)) {
                                throw new IllegalStateException("Unexpected branch");
                            }
                            onCancel.run();
                        }
                        return UnitValue.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (JSON, URI parsing) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is. The method
        // never returns, and its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
