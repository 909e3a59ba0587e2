/*
 * Holds four composable functions in the runtime's lowered form. Each one opens a restart group
 * and turns the caller's changed flags plus its own comparisons into a dirty bitmask. When
 * shouldExecute declines, the function calls skipToGroupEnd; otherwise it caches objects through
 * rememberedValue and updateRememberedValue. Every exit path closes the restart group and, when a
 * scope comes back, stores an updateBlock lambda so that the function can run again with the same
 * arguments and the original changed flags. ContextBoundBox launches a remembered lambda bound to
 * the Android Context, StyledColorText paints a resource resolved from a theme attribute,
 * ViewStateBinding passes a cached strategy to StateBindings.bind, and TitledContent forwards to
 * ColorUtils.titled.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {

    public static final StubLambda DefaultStub = new StubLambda(14);

    public static final void ContextBoundBox(
            Resource effect,
            EffectHandler key,
            Composer composer,
            int changed) {
        composer.startRestartGroup(1904307118);
        // Each parameter gets a slot with two codes: effect gets 4 when it changed and 2
        // otherwise, and key gets 32 or 16. For example, with changed 0, a changed effect and an
        // unchanged key give 4 | 16 = 20.
        int dirty = (composer.changed(effect) ? 4 : 2) | changed | (composer.changedInstance(key) ? 32 : 16);

        // (dirty & 0x13) equals 0x12 only when both slots carry their unchanged codes (2 and 16)
        // and bit 0 is clear; with dirty 20 the masked value is 0x10, so the body runs.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            composer.startReplaceGroup(-1009482584);
            Context ctx = (Context) composer.consume(AndroidLocals.context);
            composer.endGroup(false);
            // The remembered lambda is rebuilt when key, effect ((dirty & 0xE) == 4) or the
            // context changed, or when nothing is stored yet.
            boolean invalid =
                    composer.changedInstance(key) | (dirty & 0x000E) == 4 | composer.changedInstance(ctx);
            Object next = composer.rememberedValue();
            if (invalid || next == RememberedValues.EMPTY) {
                next = new ContextLambda(key, ctx, effect, 6);
                composer.updateRememberedValue(next);
            }
            ComposeEffects.launch(
                    null,
                    null,
                    (Function1) next,
                    composer,
                    0,
                    3);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rs = composer.endRestartGroup();
        if (rs != null) {
            // The restart lambda captures the caller's original changed value, not dirty.
            rs.updateBlock = new PairLambda(changed, 19, effect, key);
        }
    }

    public static final void StyledColorText(int attr, long what, Composer composer, int changed0) {
        composer.startRestartGroup(-1240244237);
        int changed = changed0;
        // Only when the caller left attr's slot (bits 1 to 3) at zero is attr compared here; the
        // slot for what (bits 4 to 6) is handled the same way.
        if ((changed0 & 0x0006) == 0) {
            changed |= (composer.changedInt(attr) ? 4 : 2);
        }
        if ((changed0 & 0x0030) == 0) {
            changed |= (composer.changedLong(what) ? 32 : 16);
        }
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean invalid = (((changed & 0xE) == 4) | composer.changed(context));
            Object styleResValue = composer.rememberedValue();
            if (invalid || styleResValue == RememberedValues.EMPTY) {
                // Resolves the theme attribute to a resource id, with -1 as the default when the
                // current theme does not set it; the id is cached until attr or the context
                // changes.
                styleResValue = context.obtainStyledAttributes(new int[] {attr})
                        .getResourceId(0, -1);
                composer.updateRememberedValue(styleResValue);
            }
            int styleRes = ((Number) styleResValue).intValue();
            // The attribute is not set in the current theme: draw nothing.
            if (styleRes == -1) {
                // This early return has to close the restart group itself and register a restart
                // lambda, here built with kind 1 rather than the 0 used at the normal exit.
                RecomposeScope rs = composer.endRestartGroup();
                if (rs != null) {
                    rs.updateBlock = new AttrRestartLambda(attr, what, changed0, 1);
                }
                return;
            }
            ImagePainter painter =
                    PainterResources.load(styleRes, 0, composer);
            // (changed & 0x70) == 0x20 means what changed; the filter is then rebuilt, and a value
            // of 16 leaves the tint null.
            boolean invalid2 = ((changed & 0x0070) == 0x20);
            Object it = composer.rememberedValue();
            if (invalid2 || it == RememberedValues.EMPTY) {
                it =
                        what == 16L
                                ? null
                                : new TintFilter(what, 5);
                composer.updateRememberedValue(it);
            }
            // The modifier clears semantics, then paints the loaded painter with the cached tint
            // filter, and the result is laid out in a box.
            Layouts.box(
                    PaintModifiers.paint(
                            SemanticsModifiers.clearAndSetSemantics(Modifiers.DEFAULT, SemanticsLambdas.CLEAR),
                            painter,
                            null,
                            ContentScales.DEFAULT,
                            0f,
                            (TintFilter) it,
                            22),
                    composer,
                    0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateBlock = new AttrRestartLambda(attr, what, changed0, 0);
        }
    }

    public static final void ViewStateBinding(
            Resource effect,
            StateHolder state,
            Supplier actionConsumer,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-2040393164);
        int dirty = changed;
        // Bit 0x8 of changed selects an identity comparison (changedInstance) instead of changed
        // for effect; bit 0x40 does the same for state.
        if ((changed & 0x0006) == 0) {
            dirty |= (((changed & 0x0008) == 0 ? composer.changed(effect) : composer.changedInstance(effect)) ? 4 : 2);
        }
        if ((changed & 0x0030) == 0) {
            dirty |= ((changed & 0x0040) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x0180) == 0) {
            dirty |= (composer.changedInstance(actionConsumer) ? 256 : 128);
        }

        // Three slots are tracked here: effect in 0xE, state in 0x70 and actionConsumer in 0x380.
        // (dirty & 0x93) equals 0x92 only when all three carry their unchanged codes (2, 16 and
        // 128) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 0x0001, (dirty & 0x0093) != 0x0092)) {
            // The strategy chain wraps state and actionConsumer, and is rebuilt when state is
            // reported changed or when nothing is cached yet.
            boolean strategyInvalid =
                    (dirty & 0x0070) == 0x20 || (dirty & 0x0040) != 0 && composer.changed(state);
            Object strategy = composer.rememberedValue();
            if (strategyInvalid || strategy == RememberedValues.EMPTY) {
                strategy =
                        new StrategyHolder(
                                new NoOpStrategy(
                                        19,
                                        new TaskRunnable(
                                                18,
                                                state,
                                                actionConsumer)));
                composer.updateRememberedValue(strategy);
            }
            StrategyHolder st = (StrategyHolder) strategy;
            // The SwitchTask over effect is rebuilt under the same rule, keyed on effect.
            boolean reactInvalid = ((dirty & 0x000E) == 4 || (dirty & 0x0008) != 0 && composer.changedInstance(effect));
            Object lambda = composer.rememberedValue();
            if (reactInvalid || lambda == RememberedValues.EMPTY) {
                lambda =
                        new SwitchTask(
                                26,
                                effect);
                composer.updateRememberedValue(lambda);
            }
            Supplier reactToEffect = (Supplier) lambda;
            // The content lambda is remembered under its own key and captures both state and
            // effect.
            ComposableLambda content = ComposableLambdas.remember(1315155414, new PairLambda(18, state, effect), composer);
            StateBindings.bind(st, reactToEffect, DefaultStub, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rs = composer.endRestartGroup();
        if (rs != null) {
            // The restart lambda reruns with the same three arguments and the original changed
            // flags.
            rs.updateBlock = new BindingRestartLambda(effect, state, actionConsumer, changed, 7);
        }
    }

    public static final void TitledContent(
            Modifier2 modifier, ComposableLambda content, Composer composer, int changed0) {
        composer.startRestartGroup(1392105195);
        int changed = changed0;
        if ((changed0 & 0x0006) == 0) {
            changed |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((changed0 & 0x0030) == 0) {
            changed |= (composer.changedInstance(content) ? 32 : 16);
        }
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 0x12)) {
            // The flags are remapped for the callee: changed << 6 & 0x1C00 moves content's slot
            // (bits 4 to 6) to bits 10 to 12, modifier's slot stays in bits 1 to 3, and 0x1B0 sets
            // fixed bits in the slots between them. For example, changed 0x24 becomes 0x800 | 0x4
            // | 0x1B0 = 0x9B4.
            ColorUtils.titled(
                    modifier,
                    TitleDefaults.DEFAULT,
                    content,
                    composer,
                    changed << 6 & 0x1C00 | (changed & 0xE | 0x1B0));
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope rs = composer.endRestartGroup();
        if (rs != null) {
            rs.updateBlock =
                    new TitledRestartLambda(
                            modifier,
                            content,
                            changed0,
                            2);
        }
    }
}
