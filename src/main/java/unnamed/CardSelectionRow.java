/*
 * Composable content for a card row: it emits a section header built from content, an outlined
 * label for a default card if one applies, an error text if there is an error, and a primary
 * button wired to the select and remove callbacks. All displayed state comes from the
 * UpdateCardState in rowState. Both button lambdas are kept in the composer and rebuilt only when
 * their inputs change. When composer.O(...) returns false, composer.R() is called and nothing else
 * runs.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public final class CardSelectionRow implements TernaryOperation {

    public final UpdateCardState rowState;
    public final CardUpdater selection;
    public final Supplier onSelect;
    public final Supplier onRemove;
    public final CardDetailsContent content;

    public CardSelectionRow(UpdateCardState rowState, CardUpdater selection, Supplier onSelect, Supplier onRemove,
            CardDetailsContent content) {
        this.rowState = rowState;
        this.selection = selection;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.content = content;
    }

    @Override
    public final Object invoke(Object data, Object ptds, Object flags) {
        AbstractComposer composer = (AbstractComposer) ptds;
        int mask = (Integer) flags;
        ResolvableText defaultLabel = null;
        // The two arguments come from bit 0 and from bits 0 and 4 of mask; for example, mask 16
        // gives (0, false).
        if (composer.O(mask & 1, (mask & 17) != 16)) {
            CardDetailsContent header = ComposableLambdas.composableLambda(-1950742136, this.content, composer);
            CardSections.section(null, header, composer, 48, 1);
            UpdateCardState state = this.rowState;
            // The label applies only when state.isDefault is true and isEditingDefault() returns
            // false.
            if (state.isDefault && !state.isEditingDefault()) {
                defaultLabel = Kinds.resolvableText(R.string.stripe_link_update_card_default_card);
            }
            Modifier2 modifier2 = Modifiers.EMPTY;
            if (defaultLabel == null) {
                // Both branches call X, with keys one apart, and both are followed by the same
                // p(false) call.
                composer.X(-795238505);
            } else {
                composer.X(-795238504);
                Modifier2 padded = SnapshotErrors.padding(modifier2, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                Components.label(defaultLabel, FillStyle.Outlined, padded, composer, 432);
            }
            composer.p(false);
            ErrorMessage errorMessage = state.errorMessage;
            if (errorMessage == null) {
                composer.X(-795012391);
            } else {
                composer.X(-795012390);
                Modifier2 padded2 = SnapshotErrors.padding(Sizing.fillWidth(modifier2, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // The error message is resolved to text through the composer and shown full width
                // with 8 of top padding.
                Components.errorText(Components.resolve(errorMessage, composer), padded2, null, null, composer, 48, 12);
            }
            composer.p(false);
            Modifier2 buttonModifier = SnapshotErrors.symmetricPadding(modifier2, 0.0f, 16.0f, 1);
            String text = Components.resolve(state.buttonLabel, composer);
            // The button is Disabled without payment details, otherwise Processing while
            // isProcessing is set, and otherwise Enabled.
            ButtonState buttonState = state.paymentDetails != null ? state.isProcessing ? ButtonState.Processing : ButtonState.Enabled : ButtonState.Disabled;
            CardUpdater updater = this.selection;
            boolean selectionChanged = composer.h(updater);
            Supplier supplier = this.onSelect;
            // The non-short-circuit | makes sure both the h and f checks run.
            boolean changed = selectionChanged | composer.f(supplier);
            Object onSelectCardOption = composer.L();
            // The stored ClickLambda is reused unless an input changed or nothing has been stored
            // yet (ComposerMarkers.EMPTY); a new one is stored through g0.
            if (changed || onSelectCardOption == ComposerMarkers.EMPTY) {
                onSelectCardOption = new ClickLambda(updater, supplier, 4);
                composer.g0(onSelectCardOption);
            }
            Supplier onSelectCardOption2 = (Supplier) onSelectCardOption;
            Supplier removeAction = this.onRemove;
            boolean removeChanged = composer.f(removeAction);
            Object onRemoveCardOption = composer.L();
            // Same caching for the remove callback, keyed only on onRemove.
            if (removeChanged || onRemoveCardOption == ComposerMarkers.EMPTY) {
                onRemoveCardOption = new ActionLambda(removeAction, 21);
                composer.g0(onRemoveCardOption);
            }
            Components.primaryButton(buttonModifier, text, buttonState, onSelectCardOption2, true, (Supplier) onRemoveCardOption, composer, 24582, 192);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }
}
