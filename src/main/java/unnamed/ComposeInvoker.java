/*
 * Holds a frozen set of arguments for UiComposables.textField. When invoked with a Composer and an
 * Integer, it calls textField again with those values and returns the shared unit value. Every
 * field is fixed in the constructor, so each replay passes identical values and only the composer
 * differs between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Captures every argument of one UiComposables.textField call so the call can be replayed later with
 * only a Composer and an Integer.
 */
public final class ComposeInvoker implements BinaryOperation{

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only null-checked through getClass and is never passed on, so the
        // recorded flag fields alone decide the flags textField receives.
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedFlags is ORed with 1 before updateChangedFlags, so bit 0 is always set in the
        // first flag word; for example, a stored 0x30 becomes 0x31 before the update. defaultFlags
        // goes through updateChangedFlags with no OR.
        UiComposables.textField(this.value, this.onValueChange, this.modifier, this.textStyle, this.options, this.onLayout, this.layoutContext, this.transform, this.enabled, this.width, this.height, this.shape, this.colors, this.isLoading, this.content, composer, ComposeFlags.updateChangedFlags(this.changedFlags | 1), ComposeFlags.updateChangedFlags(this.defaultFlags));
        // The call runs only for its effect on the composer, so the result is always the shared
        // unit value.
        return UnitValue.INSTANCE;
    }

    public final TextFieldValue value;

    public final Function1 onValueChange;

    public final Modifier2 modifier;

    public final TextStyleConfig textStyle;

    public final FieldOptions options;

    public final Function1 onLayout;

    public final LayoutContext layoutContext;

    public final FieldTransform transform;

    public final boolean enabled;

    public final int width;

    public final int height;

    public final FieldShape shape;

    public final FieldColors colors;

    public final boolean isLoading;

    public final ComposableContent content;

    /**
     * First flag word as recorded; bit 0 is forced on at every replay.
     */
    public final int changedFlags;

    /**
     * Second flag word, handed to updateChangedFlags exactly as stored.
     */
    public final int defaultFlags;

    public ComposeInvoker(final TextFieldValue value, final Function1 onValueChange, final Modifier2 modifier, final TextStyleConfig textStyle, final FieldOptions options, final Function1 onLayout, final LayoutContext layoutContext, final FieldTransform transform, final boolean enabled, final int width, final int height, final FieldShape shape, final FieldColors colors, final boolean isLoading, final ComposableContent content, final int changedFlags, final int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.options = options;
        this.onLayout = onLayout;
        this.layoutContext = layoutContext;
        this.transform = transform;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.colors = colors;
        this.isLoading = isLoading;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
