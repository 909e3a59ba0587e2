/*
 * Slot content for a CVC field, chosen by variant. Variant 0 composes the label text from
 * state.labelRes with the TEST_TAG_CVC_LABEL test tag, and every other value draws the card-brand
 * icon from state.iconRes. Both skip to the group end when the flag check says the body need not
 * run, and both return UnitValue.INSTANCE.
 */
package unnamed;

public final class CvcFieldContent implements BinaryOperation {
    public final int variant;
    public final CvcFieldState state;

    public CvcFieldContent(CvcFieldState cvcFieldState, int i) {
        this.variant = i;
        this.state = cvcFieldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        CvcFieldState cvcFieldState = this.state;
        // Only 0 selects the label; 1 or any other number falls through to the icon.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The label string is resolved through the composer each time the body
                        // runs.
                        String label = MessageFormatter.stringResource(cvcFieldState.labelRes, composer);
                        UiComposables.label(48, 4, composer, Equality.testTag(Modifiers.INSTANCE, "TEST_TAG_CVC_LABEL"), label, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        CardBrandIcons.draw(
                                cvcFieldState.iconRes,
                                false,
                                null,
                                composer,
                                48,
                                4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
