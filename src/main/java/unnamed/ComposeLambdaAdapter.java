/*
 * Runs one of three composable bodies, chosen by caseIndex, each reading firstArg and secondArg as
 * different captured types. Cases 0 and 1 each emit one box layout node and fill it with content
 * picked from param2: case 0 picks by the content state's kind, and case 1 by whether a card image
 * is present. The default case remembers a sheet host keyed on the sheet content and transition
 * scope, then renders it through a remembered lambda. In every case param3 is the Composer, param4
 * is an Integer that is only null-checked, and the result is Unit unless a branch throws.
 */
package unnamed;

import android.graphics.Bitmap;

import com.zenleria.vpn_connect_world.website.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLambdaAdapter implements QuadFunction {
    /**
     * Selects the body in invoke; 0 and 1 have their own cases, and every other value runs the
     * default case.
     */
    public final int caseIndex;
    /**
     * Captured value whose type depends on caseIndex: a SlotHolder in case 0, a Modifier2 in case
     * 1 and a SheetContent otherwise.
     */
    public final Object firstArg;
    /**
     * An ActionCallback in case 0, a possibly null overlay String in case 1 and a Function1 passed
     * on as the dismiss callback otherwise.
     */
    public final Object secondArg;

    public ComposeLambdaAdapter(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object param1, Object param2, Object param3, Object param4) {
        // Remembered slots holding this marker have no value yet; case 1 and the default case
        // compare against it by identity to decide when to create and store a value.
        EmptyMarker EMPTY = ComposerConstants.EMPTY;
        Unit UNIT = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                SlotHolder logoComposable = (SlotHolder) this.firstArg;
                ActionCallback retryButtonComposable = (ActionCallback) this.secondArg;
                TransitionScope sharedTransitionScope = (TransitionScope) param1;
                ContentState animatedVisible = (ContentState) param2;
                Composer composer = (Composer) param3;
                ((Integer) param4).getClass();
                // These casts and getClass calls fail at once with ClassCastException or
                // NullPointerException on wrong or null arguments; the flags Integer is checked
                // but its value is never read.
                sharedTransitionScope.getClass();
                animatedVisible.getClass();

                // The same ITEM_SIZE sizes both the node and the placeholder drawn inside it, so
                // the placeholder takes the node's full size.
                float logoHeight = Dimensions.ITEM_SIZE;
                Modifier2 paddingModifier = SizeModifiers.size(Modifiers.INSTANCE, logoHeight);
                MeasurePolicy columnMeasurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                // The long composite key hash is folded to an int with Long.hashCode and stored on
                // the node by updateHash below.
                int compositionId = Long.hashCode(composer.compositeKeyHash);
                LocalMap compositionLocalMap = composer.currentLocalMap();
                Modifier2 columnModifier = Merger.materialize(composer, paddingModifier);

                LayoutNodeFactory.Companion.getClass();

                NodeConstructor applier = LayoutNodeOps.CONSTRUCTOR;
                // startReusableNode opens the node that composer.end(true) closes at the end of
                // this case; while inserting, a fresh node is created from the constructor,
                // otherwise the existing node is reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }

                // Each update applies to the node just created or reused, so these must come after
                // createNode or useNode; the measure policy and local map are set first, the key
                // hash before RECONCILE, and the modifier last.
                NodeUpdates.update(composer, LayoutNodeOps.SET_MEASURE_POLICY, columnMeasurePolicy);
                NodeUpdates.update(composer, LayoutNodeOps.SET_LOCAL_MAP, compositionLocalMap);
                NodeUpdates.updateHash(composer, compositionId, LayoutNodeOps.SET_KEY_HASH);
                NodeUpdates.reuse(composer, LayoutNodeOps.RECONCILE);
                NodeUpdates.update(composer, LayoutNodeOps.SET_MODIFIER, columnModifier);

                // Exactly one branch runs, each inside a replace group with its own key that is
                // closed with end(false) before the node itself is closed.
                if (animatedVisible instanceof PlaceholderContentState) {
                    composer.startReplaceGroup(757362015);
                    Modifier2 dividerModifier = SizeModifiers.size(Modifiers.INSTANCE, logoHeight);
                    PlaceholderView.render(dividerModifier, composer, 6);
                    composer.end(false);
                } else if (animatedVisible.equals(EmptyContentState.INSTANCE)) {
                    composer.startReplaceGroup(-1776679951);
                    BaseFormRenderer.render(null, composer, 0);
                    composer.end(false);
                } else if (animatedVisible instanceof ReadyContentState) {
                    composer.startReplaceGroup(-1776677054);
                    // Ready content is drawn by the captured slot, which receives a remembered
                    // lambda that wraps the retry callback.
                    logoComposable.content.render(
                            ComposableLambdas.rememberLambda(
                                    -1862221139,
                                    new ActionContent(retryButtonComposable, 3),
                                    composer
                            ),
                            composer,
                            6
                    );
                    composer.end(false);
                } else {
                    // Reached only for a ContentState that is none of the three handled kinds;
                    // composition stops with the error built here.
                    throw ComposeErrors.invalidBranch(-1776685720, composer, false);
                }

                // Closes the node opened by startReusableNode; the inner replace group has already
                // been ended.
                composer.end(true);
                return UNIT;
            case 1:
                Modifier2 baseModifier = (Modifier2) this.firstArg;
                String overlayText = (String) this.secondArg;
                TransitionScope transitionScope = (TransitionScope) param1;
                CardImage image = (CardImage) param2;
                Composer composer2 = (Composer) param3;
                ((Integer) param4).getClass();
                transitionScope.getClass();

                float width = 341.0F;
                float height = 213.0F;
                // The caller's modifier is extended in this order: test tag TAP_TO_ADD_CARD, width
                // 341, then height 213.
                Modifier2 boxModifier = SizeModifiers.height(
                        SizeModifiers.width(TagModifiers.testTag(baseModifier, "TAP_TO_ADD_CARD"), width),
                        height
                );

                MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                int boxCompositionId = Long.hashCode(composer2.compositeKeyHash);
                LocalMap boxLocalMap = composer2.currentLocalMap();
                Modifier2 fullBoxModifier = Merger.materialize(composer2, boxModifier);

                LayoutNodeFactory.Companion.getClass();
                NodeConstructor boxApplier = LayoutNodeOps.CONSTRUCTOR;
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(boxApplier);
                } else {
                    composer2.useNode();
                }

                NodeUpdates.update(composer2, LayoutNodeOps.SET_MEASURE_POLICY, boxMeasurePolicy);
                NodeUpdates.update(composer2, LayoutNodeOps.SET_LOCAL_MAP, boxLocalMap);
                NodeUpdates.updateHash(composer2, boxCompositionId, LayoutNodeOps.SET_KEY_HASH);
                NodeUpdates.reuse(composer2, LayoutNodeOps.RECONCILE);
                NodeUpdates.update(composer2, LayoutNodeOps.SET_MODIFIER, fullBoxModifier);

                // A null image draws the bundled card background drawable, and a non-null image
                // draws its bitmap instead.
                if (image == null) {
                    composer2.startReplaceGroup(-1787056998);
                    Images.draw(
                            PainterResources.load(
                                    R.drawable.stripe_tta_card_background,
                                    0,
                                    composer2
                            ),
                            null,
                            null,
                            null,
                            null,
                            0.0F,
                            null,
                            composer2,
                            56,
                            124
                    );

                    // A null and a non-null overlay open groups with different keys; only the
                    // non-null branch draws a label, using the default color.
                    if (overlayText == null) {
                        composer2.startReplaceGroup(-1786846137);
                    } else {
                        composer2.startReplaceGroup(-1786846136);
                        OverlayLabel.render(
                                overlayText,
                                ColorUtils.DEFAULT,
                                composer2,
                                390
                        );
                    }
                    // The first end closes the overlay group and the second closes the outer
                    // null-image group.
                    composer2.end(false);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(-1786608707);
                    // The painter is built from image.bitmap only while the slot still holds
                    // EMPTY; the check looks for nothing else, so later recompositions reuse the
                    // stored painter.
                    Object bitmapPainter = composer2.rememberedValue();
                    if (bitmapPainter == EMPTY) {
                        Bitmap bitmap = image.bitmap;
                        BitmapImage bitmapImage = new BitmapImage(bitmap);

                        bitmapPainter = new ImagePainter(bitmapImage);
                        composer2.updateRememberedValue(bitmapPainter);
                    }

                    // This branch passes ScaleModes.FIT, while the background branch leaves the
                    // scale argument null.
                    Images.draw(
                            (ImagePainter) bitmapPainter,
                            null,
                            null,
                            null,
                            ScaleModes.FIT,
                            0.0F,
                            null,
                            composer2,
                            24632,
                            108
                    );

                    if (overlayText == null) {
                        composer2.startReplaceGroup(-1786283487);
                    } else {
                        composer2.startReplaceGroup(-1786283486);
                        // Here the label color comes from image.tint instead of the default color.
                        OverlayLabel.render(
                                overlayText,
                                image.tint,
                                composer2,
                                6
                        );
                    }

                    // Closes the overlay group and then the image group, in the reverse order of
                    // their starts.
                    composer2.end(false);
                    composer2.end(false);
                }

                // Closes the box node opened by startReusableNode.
                composer2.end(true);
                return UNIT;
            default:
                SheetContent sheetContent = (SheetContent) this.firstArg;
                Function1 onDismiss = (Function1) this.secondArg;
                TransitionScope sharedTransitionScope2 = (TransitionScope) param1;
                SheetContainers hiddenBottomSheetContainers = (SheetContainers) param2;
                Composer composer3 = (Composer) param3;
                ((Integer) param4).getClass();
                sharedTransitionScope2.getClass();
                hiddenBottomSheetContainers.getClass();

                // Both changed calls run on every pass before the slot is read, so the composer
                // sees the same sequence of reads each time; a new host is built when either input
                // changed or nothing is stored yet.
                boolean contentChanged = composer3.changed(sheetContent);
                boolean transitionChanged = composer3.changed(sharedTransitionScope2);
                Object rememberedHost = composer3.rememberedValue();
                if ((contentChanged | transitionChanged) || rememberedHost == EMPTY) {
                    rememberedHost = new SheetHost(sheetContent, sharedTransitionScope2);
                    composer3.updateRememberedValue(rememberedHost);
                }

                // The remembered host is reused as long as sheetContent and the transition scope
                // compare unchanged.
                SheetHost bottomSheetHost = (SheetHost) rememberedHost;

                // No layout node is emitted in this case; the host, the hidden sheet containers
                // and onDismiss reach the content only through the remembered lambda.
                ComposableLambdas.render(
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                                325463841,
                                new SheetContentLambda(bottomSheetHost, hiddenBottomSheetContainers, onDismiss, 6),
                                composer3
                        ),
                        composer3,
                        3072,
                        7
                );

                return UNIT;
        }
    }
}
