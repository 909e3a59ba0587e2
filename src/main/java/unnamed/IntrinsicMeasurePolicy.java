/*
 * Measures a text field, reusing the previous text layout when its inputs and the relevant
 * constraints are unchanged, and otherwise building a new paragraph from the layout state's
 * intrinsics. measure reads the prior layout outside snapshot observation and settles on a
 * TextLayout. If that layout changed, it publishes it to state.layoutResult, calls onMeasured and
 * notifies listeners. It then stores the first line height in dp and reports the first and last
 * baselines to the scope. maxIntrinsicWidth reads the same intrinsics, which updateIntrinsics must
 * fill in before any read.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntrinsicMeasurePolicy implements MeasurePolicy {
    public final int measureMode;
    public final Function1 onMeasured;
    public final TextFieldValue placement;
    public final BoundsProvider prevResult;
    public final UnitConverter density;
    public final FlowSource state;

    public IntrinsicMeasurePolicy(FlowSource flowSource, Function1 onMeasured, TextFieldValue textFieldValue, BoundsProvider boundsProvider, UnitConverter unitConverter, int measureMode) {
        this.state = flowSource;
        this.onMeasured = onMeasured;
        this.placement = textFieldValue;
        this.prevResult = boundsProvider;
        this.density = unitConverter;
        this.measureMode = measureMode;
    }

    @Override // unnamed.MeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int height) {
        // Intrinsics must be computed first. If they are missing, this throws an illegal state.
        this.state.layoutState.updateIntrinsics(intrinsicMeasureScope.getLayoutDirection());
        RequestBuilder requestBuilder = this.state.layoutState.layoutIntrinsics;
        if (requestBuilder != null) {
            // The float max width is rounded up, so 120.2 gives 121.
            return PixelMath.ceilToInt(requestBuilder.maxWidth());
        }
        Preconditions.throwState("layoutIntrinsics must be called first");
        // Reached only if throwState returns without throwing.
        return 0;
    }

    @Override // unnamed.MeasurePolicy
    public final ScreenLayer measure(MeasureScope scope, List measurables, long constraints) {
        FlowSource state = this.state;
        // Read the previous layout without recording a state read.
        StateSnapshot snapshot = SnapshotScope.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The finally block restores the previous snapshot and read observer even when
        // currentLayout throws.
        StateSnapshot previousSnapshot = SnapshotScope.enterUnobserved(snapshot);
        TextLayoutHolder holder;
        try {
            holder = state.currentLayout();
        } finally {
            SnapshotScope.exitUnobserved(snapshot, previousSnapshot, readObserver);
        }
        TextLayout previousLayout;
        if (holder != null) {
            previousLayout = holder.layout;
        } else {
            previousLayout = null;
        }
        LayoutState layoutState = state.layoutState;
        Direction layoutDirection = scope.getLayoutDirection();
        int overflow = layoutState.overflow;
        boolean softWrap = layoutState.softWrap;
        int maxLines = layoutState.maxLines;
        TextLayout layout;
        reuse: {
            if (previousLayout != null) {
                ParagraphBlock paragraph = previousLayout.paragraph;
                LayoutInput input = previousLayout.input;
                // Stale intrinsics rule out reuse, so a new paragraph is built.
                if (!paragraph.intrinsics.isStale()) {
                    long previousConstraints = input.constraints;
                    // Reuse needs the same text, layout-affecting style, placeholders, line
                    // settings, density, direction, font resolver and min width. Max width and max
                    // height must also match only when the text wraps or overflow is 2, because
                    // otherwise the layout does not depend on them.
                    if (Equality.areEqual(input.text, layoutState.text) && input.style.layoutEquals(layoutState.style)
                            && Equality.areEqual(input.placeholders, layoutState.placeholders) && input.maxLines == maxLines
                            && input.softWrap == softWrap && input.overflow == overflow
                            && Equality.areEqual(input.density, layoutState.density) && input.layoutDirection == layoutDirection
                            && Equality.areEqual(input.fontResolver, layoutState.fontResolver)
                            && Constraints.minWidth(constraints) == Constraints.minWidth(previousConstraints)
                            && (!softWrap && overflow != 2
                                || Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints)
                                && Constraints.maxHeight(constraints) == Constraints.maxHeight(previousConstraints))) {
                        // The reused input keeps the old text settings but takes the current style
                        // and constraints, so the next comparison is made against these.
                        LayoutInput reusedInput = new LayoutInput(input.text, layoutState.style, input.placeholders, input.maxLines,
                                input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, constraints);
                        int width = PixelMath.ceilToInt(paragraph.width);
                        // Width goes in the high 32 bits and height in the low 32: a 100.3 by 20.0
                        // paragraph packs width 101 and height 20, and is then clamped to the
                        // constraints.
                        long size = Constraints.constrain(constraints, PixelMath.ceilToInt(paragraph.height) & 0xffffffffL | (long) width << 32);
                        layout = new TextLayout(reusedInput, paragraph, size);
                        break reuse;
                    }
                }
            }
            layoutState.updateIntrinsics(layoutDirection);
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth;
            // Text that does not wrap and does not use overflow 2, or has no bounded width, is
            // laid out on an unlimited width.
            if (!softWrap && overflow != 2 || !Constraints.hasBoundedWidth(constraints)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = Constraints.maxWidth(constraints);
            }
            // With soft wrap off and overflow 2, the paragraph is limited to a single line.
            int effectiveMaxLines = !softWrap && overflow == 2 ? 1 : maxLines;
            // When min and max width differ, the width shrinks to the text's max intrinsic width
            // within that range; for example, min 0, max 300 and intrinsic 120.4 give 121.
            if (minWidth != maxWidth) {
                RequestBuilder intrinsics = layoutState.layoutIntrinsics;
                if (intrinsics == null) {
                    Preconditions.throwState("layoutIntrinsics must be called first");
                    return null;
                }
                maxWidth = RangeMath.coerceIn(PixelMath.ceilToInt(intrinsics.maxWidth()), minWidth, maxWidth);
            }
            RequestBuilder intrinsics = layoutState.layoutIntrinsics;
            if (intrinsics == null) {
                Preconditions.throwState("layoutIntrinsics must be called first");
                return null;
            }
            // The min width and min height are zero, so the paragraph can be smaller than the
            // incoming constraints; its size is clamped to them afterwards.
            long paragraphConstraints = Constraints.create(0, maxWidth, 0, Constraints.maxHeight(constraints));
            ParagraphBlock paragraph = new ParagraphBlock(intrinsics, paragraphConstraints, effectiveMaxLines, layoutState.overflow);
            long size = Constraints.constrain(constraints, (long) PixelMath.ceilToInt(paragraph.width) << 32 | PixelMath.ceilToInt(paragraph.height) & 0xffffffffL);
            LayoutInput input = new LayoutInput(layoutState.text, layoutState.style, layoutState.placeholders, layoutState.maxLines,
                    layoutState.softWrap, layoutState.overflow, layoutState.density, layoutDirection, layoutState.fontResolver, constraints);
            layout = new TextLayout(input, paragraph, size);
        }
        long size = layout.size;
        // The packed size is unpacked: high 32 bits for width, low 32 bits for height.
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // Only a layout that differs from the previous one is published and reported; an unchanged
        // one skips these writes and callbacks.
        if (!Equality.areEqual(previousLayout, layout)) {
            // The earlier holder's coordinates are kept with the new layout.
            Coordinates coordinates = holder != null ? holder.coordinates : null;
            state.layoutResult.setValue(new TextLayoutHolder(layout, coordinates));
            state.layoutInvalidated = false;
            this.onMeasured.invoke(layout);
            LayoutNotifier.notifyLayoutChanged(state, this.placement, this.prevResult);
        }
        int firstLineHeightPx = this.measureMode == 1 ? PixelMath.ceilToInt(layout.paragraph.lineBottom(0)) : 0;
        float firstLineHeight = this.density.toDp(firstLineHeightPx);
        state.firstLineHeight.setValue(new DpValue(firstLineHeight));
        KeyValue[] baselines = new KeyValue[2];
        // Baselines are rounded to the nearest pixel before they are reported.
        baselines[0] = new KeyValue(Baselines.FIRST, Integer.valueOf(Math.round(layout.firstBaseline)));
        baselines[1] = new KeyValue(Baselines.LAST, Integer.valueOf(Math.round(layout.lastBaseline)));
        return scope.layout(width, height, MapUtils.mapOf(baselines), new IndexedLambda(28));
    }
}
