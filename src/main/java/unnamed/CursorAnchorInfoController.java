/*
 * Builds a CursorAnchorInfo for the input method from the current text field value, its layout and
 * its visible bounds, then sends it through InputMethodManager. Callers set the text state,
 * layout, bounds and include flags on the public fields before calling updateCursorAnchorInfo,
 * which throws if any required one is null. A reused builder, Matrix and float array hold scratch
 * data for each call. The value array goes to matrixConsumer and then to viewHost.fillMatrix
 * before it is copied into the Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

public final class CursorAnchorInfoController {
    public final ViewHost viewHost;
    public final PrefsHolder inputMethodHolder;
    public final Object lock = new Object();
    public boolean isMonitoring;
    /**
     * Cleared at the end of each update that is actually sent.
     */
    public boolean updateNeeded;
    /**
     * Receives the matrix value array before each update; it starts as a no-op.
     */
    public Function1 matrixConsumer = MatrixConsumers.NO_OP;
    public boolean includeInsertionMarker;
    public boolean includeEditorBounds;
    public boolean includeComposingText;
    public boolean includeHandwritingBounds;
    public TextFieldValue textFieldValue;
    public TextAnnotator annotatedString;
    public LineLayout textLayoutResult;
    public Marker innerBounds;
    public Marker decorationBounds;
    /**
     * One builder is shared across updates and reset at the start of each one.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = MatrixValues.create();
    public final Matrix matrix = new Matrix();

    public CursorAnchorInfoController(ViewHost viewHost, PrefsHolder prefsHolder) {
        this.viewHost = viewHost;
        this.inputMethodHolder = prefsHolder;
    }

    public final void updateCursorAnchorInfo() {
        PrefsHolder inputMethodHolder = this.inputMethodHolder;
        LazyValue lazyInputMethodManager = (LazyValue) inputMethodHolder.lazyInputMethodManager;
        View view = (View) inputMethodHolder.view;
        // When the input method is not active for this view, the method returns without sending
        // anything and updateNeeded stays unchanged.
        if (!((InputMethodManager) lazyInputMethodManager.getValue()).isActive(view)) {
            return;
        }
        this.matrixConsumer.invoke(new MatrixValues(this.matrixValues));
        this.viewHost.fillMatrix(this.matrixValues);
        MatrixUtils.setFrom(this.matrix, this.matrixValues);
        TextFieldValue textFieldValue = this.textFieldValue;
        // These getClass calls throw NullPointerException when a required piece of state has not
        // been set yet.
        textFieldValue.getClass();
        long selection = textFieldValue.selection;
        TextAnnotator boundsProvider = this.annotatedString;
        boundsProvider.getClass();
        LineLayout lineLayout = this.textLayoutResult;
        lineLayout.getClass();
        LineBounds lineBounds = lineLayout.lineBounds;
        Marker innerBounds = this.innerBounds;
        innerBounds.getClass();
        // The top and bottom of the inner bounds serve as the visible vertical range, both for
        // characters and for handwriting lines.
        float bottom = innerBounds.bottom;
        float top = innerBounds.top;
        Marker decorationBounds = this.decorationBounds;
        decorationBounds.getClass();
        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeComposingText = this.includeComposingText;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeHandwritingBounds = this.includeHandwritingBounds;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // reset removes the data from the previous update, because the builder is shared.
        builder.reset();
        builder.setMatrix(matrix);
        TextPlacement composition = textFieldValue.composition;
        // The selection is packed in a long; taking its min and max gives ordered ends even when
        // the selection is reversed.
        int selectionStart = TextPlacement.getMin(selection);
        builder.setSelectionRange(selectionStart, TextPlacement.getMax(selection));
        // Flag bits: 1 = has a visible part, 2 = has a hidden part, 4 = right-to-left
        if (includeInsertionMarker && selectionStart >= 0) {
            // The selection start is converted through boundsProvider.lineIndexFor before the
            // layout is asked for its marker.
            int cursorIndex = boundsProvider.lineIndexFor(selectionStart);
            Marker cursorRect = lineLayout.getMarker(cursorIndex);
            // The cursor x is clamped between 0 and the layout width, which is held in the upper
            // 32 bits of the packed size.
            float cursorX = PaymentUtils.clampFloat(cursorRect.left, 0.0f, (int) (lineLayout.size >> 32));
            boolean topVisible = MarkerUtils.contains(innerBounds, cursorX, cursorRect.top);
            boolean bottomVisible = MarkerUtils.contains(innerBounds, cursorX, cursorRect.bottom);
            boolean isRtl = lineLayout.directionOf(cursorIndex) == TextDirection.Rtl;
            // Top visible with bottom hidden gives 1|2 = 3, both hidden give 2, and both visible
            // give 1, with 4 added for right-to-left text.
            int flags = (topVisible || bottomVisible) ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            builder.setInsertionMarkerLocation(cursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, isRtl ? flags | 4 : flags);
        }
        if (includeComposingText) {
            // With no composition both ends are -1, which fails the check below.
            int compositionStart = composition != null ? TextPlacement.getMin(composition.value) : -1;
            int compositionEnd = composition != null ? TextPlacement.getMax(composition.value) : -1;
            // An empty composition, such as 5 to 5, is skipped.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));
                int startIndex = boundsProvider.lineIndexFor(compositionStart);
                int endIndex = boundsProvider.lineIndexFor(compositionEnd);
                // Four floats per index, in the order left, top, right, bottom.
                float[] bounds = new float[(endIndex - startIndex) * 4];
                lineBounds.fillCharBounds(TextPlacement.of(startIndex, endIndex), bounds);
                while (compositionStart < compositionEnd) {
                    int charIndex = boundsProvider.lineIndexFor(compositionStart);
                    // Start of this character's group of four; for example, startIndex 3 and
                    // charIndex 5 give offset 8.
                    int offset = (charIndex - startIndex) * 4;
                    float charLeft = bounds[offset];
                    float charTop = bounds[offset + 1];
                    float charRight = bounds[offset + 2];
                    float charBottom = bounds[offset + 3];
                    // Each term is 0 or 1, so & acts as a logical and: bit 1 is set only when the
                    // character box overlaps the inner bounds on both axes.
                    int flags = (innerBounds.left < charRight ? 1 : 0) & (charLeft < innerBounds.right ? 1 : 0) & (top < charBottom ? 1 : 0) & (charTop < bottom ? 1 : 0);
                    // Bit 2 marks a box whose top-left or bottom-right corner lies outside the
                    // inner bounds.
                    if (!MarkerUtils.contains(innerBounds, charLeft, charTop) || !MarkerUtils.contains(innerBounds, charRight, charBottom)) {
                        flags |= 2;
                    }
                    if (lineLayout.directionOf(charIndex) == TextDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(compositionStart, charLeft, charTop, charRight, charBottom, flags);
                    compositionStart++;
                }
            }
        }
        // Editor bounds need API 33; decorationBounds is used for both the editor bounds and the
        // handwriting bounds.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            builder.setEditorBoundsInfo(EditorBoundsFactory.builder().setEditorBounds(RectUtils.toRect(decorationBounds)).setHandwritingBounds(RectUtils.toRect(decorationBounds)).build());
        }
        // Per-line bounds need API 34 and are skipped when the inner bounds are empty.
        if (Build.VERSION.SDK_INT >= 34 && includeHandwritingBounds && !innerBounds.isEmpty()) {
            // With no lines, lastLine would be -1, so it is raised to 0 to keep the clamp range
            // valid.
            int lastLine = lineBounds.lineCount - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            // Lines under the top and bottom of the inner bounds, clamped to valid lines; for
            // example, with 10 lines a lineForY result of 12 becomes 9.
            int line = PaymentUtils.clampInt(lineBounds.lineForY(top), 0, lastLine);
            int lastVisibleLine = PaymentUtils.clampInt(lineBounds.lineForY(bottom), 0, lastLine);
            if (line <= lastVisibleLine) {
                // Adds every line from line through lastVisibleLine, both included.
                while (true) {
                    LineBoundsCompat.addLineBounds(builder, lineLayout.getLeftOf(line), lineBounds.getTop(line), lineLayout.getRightOf(line), lineBounds.getBottom(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) lazyInputMethodManager.getValue()).updateCursorAnchorInfo(view, info);
        // Cleared only after the info has been sent.
        this.updateNeeded = false;
    }
}
