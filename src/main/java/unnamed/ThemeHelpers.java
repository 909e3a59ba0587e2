/*
 * Composable helpers. SecureContent remembers a mutable holder across recompositions and reads a
 * possibly null packed size from it. It wraps the content, secret, fill callback and holder in a
 * composable lambda and draws it through ColorIndicator. ColorIndicator splits the packed size
 * into two 32-bit halves, converts each through the current density and renders the content with a
 * style from DefaultStyle. Each function opens a restart group, runs or skips its body depending
 * on the change mask, and hands any returned scope an update object carrying its arguments.
 * DefaultStyle is built once in the static block, and CurrentStyle refers to the same instance.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public abstract class ThemeHelpers {

    // -------------------------------------------------------------------------
    // Constants
    // -------------------------------------------------------------------------

    public static final StyleHolder DefaultStyle;

    static {
        ValueProvider supplier = new ValueProvider(12);
        DefaultStyle = new StyleHolder(supplier);
    }

    /**
     * Relies on the static block above having already assigned DefaultStyle, since static
     * initializers run in textual order.
     */
    public static final StyleHolder CurrentStyle = DefaultStyle;

    // -------------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------------

    public static final void SecureContent(
            final Content content,
            final String secret,
            final Modifier2 modifier,
            final Function1 onFillRequest,
            final Composer composer,
            final int $changed
    ) {
        // Null checks on secret and onFillRequest only; content and modifier are not checked.
        secret.getClass();
        onFillRequest.getClass();
        composer.startRestartGroup(-1633503243);
        // Combines the caller's $changed with per-parameter change flags from composer.changed and
        // changedInstance, so the skip decision below reflects which arguments differ.
        int mask = (composer.changedInstance(content) ? 4 : 2)
                | $changed
                | (composer.changed(secret) ? 32 : 16)
                | 0x180
                | (composer.changedInstance(onFillRequest) ? 0x800 : 0x400);
        Modifier2 effectiveModifier;
        // composer.shouldExecute decides from the mask whether to run the body or skip to the end
        // of the group.
        if (composer.shouldExecute(mask & 0x1, (mask & 0x493) != 1170)) {
            WeakHashMap primaryMap = ThemeCache.cache;
            // True when the resolved primary and secondary values differ. ThemeResolver.resolve is
            // called separately for each side.
            boolean theme = !Equality.equals(
                    ThemeResolver.resolve(composer).primary,
                    ThemeResolver.resolve(composer).secondary
            );
            // On the first composition the slot holds Empties.EMPTY, so a holder is created and
            // stored. Later recompositions reuse that holder.
            Object value = composer.rememberedValue();
            if (value == Empties.EMPTY) {
                value = ThreadStackHolder.create(null);
                composer.updateValue(value);
            }
            MutableValue callback = (MutableValue) value;
            PackedSize packed = (PackedSize) callback.getValue();
            Body bodyContent = ComposeLambdas.composableLambda(
                    -1551798703,
                    new StyleLambda(
                            theme,
                            content,
                            secret,
                            onFillRequest,
                            callback
                    ),
                    composer
            );
            ColorIndicator(packed, bodyContent, composer, 48);
            // After a run, the update block receives Modifiers.DEFAULT. After a skip, it keeps the
            // caller's modifier.
            effectiveModifier = Modifiers.DEFAULT;
        } else {
            composer.skipToGroupEnd();
            effectiveModifier = modifier;
        }
        // endRestartGroup may return null, and then no update block is set.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SecureContentUpdate(
                    content,
                    secret,
                    effectiveModifier,
                    onFillRequest,
                    $changed
            );
        }
    }

    public static final void ColorIndicator(
            final PackedSize size,
            final Body content,
            final Composer composer,
            final int $changed
    ) {
        composer.startRestartGroup(-649629311);
        // Only size contributes a change flag here; content enters solely through $changed.
        int mask = (composer.changed(size) ? 4 : 2) | $changed;
        if (composer.shouldExecute(mask & 0x1, (mask & 0x13) != 18)) {
            SizeValue finalSize;
            UnitConverter density = (UnitConverter) composer.consume(TimeSourceKey.LocalDensity);
            if (size != null) {
                long dpSize = size.value;
                // The high 32 bits become the width input and the low 32 bits the height input.
                // For example, 0x0000006400000032 gives 100 and 50, and each is converted with
                // density.toDpFromInt.
                int r = (int) (dpSize >> 32);
                float width = density.toDpFromInt(r);
                int c = (int) (dpSize & 0xFFFFFFFFL);
                float height = density.toDpFromInt(c);
                long dpResult = LoadingIndicator.pack(width, height);
                finalSize = new SizeValue(dpResult);
            } else {
                // A null size passes null to DefaultStyle.create rather than a zero size.
                finalSize = null;
            }
            Jobs.render(DefaultStyle.create(finalSize), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ColorIndicatorUpdate(
                    $changed,
                    1,
                    size,
                    content
            );
        }
    }
}
