/*
 * Implements a two-argument Compose lambda with two modes chosen by constructor signature. Mode 0
 * draws a payment card row with an icon, a masked title, an optional brand indicator and an icon
 * button. Mode 1 recomposes by calling paymentCardRow with the stored fields.
 */
package unnamed;

public final class PaymentCardLambda implements BinaryOperation {
    /**
     * The constructor with the callback first sets 0; the one with the label first sets 1.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final String lastFour;
    public final BrandIndicator indicator;
    public final ActionCallback content;
    /**
     * In mode 0 this value is passed to the image call; in mode 1 it is updated before
     * recomposition.
     */
    public final int changedFlags;

    public PaymentCardLambda(ActionCallback content, boolean enabled, int changedFlags, String label, String lastFour, BrandIndicator indicator) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.label = label;
        this.lastFour = lastFour;
        this.indicator = indicator;
    }

    public PaymentCardLambda(String label, boolean enabled, String lastFour, BrandIndicator indicator, ActionCallback content, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.lastFour = lastFour;
        this.indicator = indicator;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit and whether the low two bits differ from 2 go to shouldExecute, so 6
                // gives (0, false) and 5 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifiers modifiers = Modifiers.INSTANCE;
                    // Builds the outer modifier: full width, a minimum height of 56, then padding
                    // calls with 12, 16 and 8.
                    Modifier2 rowModifier = SnapshotErrors.padding(SnapshotErrors.padding(SnapshotErrors.symmetricPadding(Sizing.minHeight(Sizing.fillWidth(modifiers, 1.0F), 56.0F), 0.0F, 12.0F, 1), 16.0F, 0.0F,
                            0.0F, 0.0F, 14), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    VerticalAlignment alignment = VerticalAlignment.CenterVertically;
                    ProvidedValue rowPolicy = ProviderHelper.provideValue(ProviderHelper.ROW_START, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    Scope scope = composer.currentScope();
                    Modifier2 materialized = Merger.materialize(composer, rowModifier);
                    NodeConstructor factory = NodeOps.CONSTRUCTOR;
                    // When inserting, a new node is created; otherwise the existing node is
                    // reused, so the same updates run in both cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    // The node setters run in a fixed order: measure policy, scope, composite key,
                    // init, then modifier; the inner node repeats this order.
                    NodeUpdates.update(composer, setPolicy, rowPolicy);
                    NodeSetter setScope = NodeOps.SET_SCOPE;
                    NodeUpdates.update(composer, setScope, scope);
                    Integer num = hashCode;
                    NodeSetter setKey = NodeOps.SET_COMPOSITE_KEY;
                    NodeUpdates.updateHash(composer, num, setKey);
                    NodeInit init = NodeOps.INIT;
                    NodeUpdates.reuse(composer, init);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdates.update(composer, setModifier, materialized);
                    // The inner row places its children 8 apart and takes weight 1 with fill on.
                    SpacedArrangement spaced = new SpacedArrangement(8.0F, new AlignmentLambda(3));
                    // The weight is a constant 1, so this check always passes.
                    if (!(1.0F > 0.0)) {
                        Checks.failArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ProvidedValue innerPolicy = ProviderHelper.provideValue(spaced, alignment, composer, 54);
                    int innerHashCode = Long.hashCode(composer.compoundKey);
                    Scope innerScope = composer.currentScope();
                    Modifier2 innerMaterialized = Merger.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.update(composer, setPolicy, innerPolicy);
                    NodeUpdates.update(composer, setScope, innerScope);
                    NodeUpdates.updateHash(composer, innerHashCode, setKey);
                    NodeUpdates.reuse(composer, init);
                    NodeUpdates.update(composer, setModifier, innerMaterialized);
                    Components.image(this.changedFlags, Sizing.size(modifiers, 24.0F), composer);
                    // For example, label "Card" and last four "1234" give "Card •••• 1234".
                    String title = this.label + " \u2022\u2022\u2022\u2022 " + this.lastFour;
                    long textColor = ((ThemeColor) composer.consume(ContentColorLocal.key)).color();
                    boolean enabled = this.enabled;
                    // A disabled row shows its text at half opacity.
                    Modifier2 alphaModifier = AlphaModifiers.alpha(modifiers, !enabled ? 0.5F : 1.0F);
                    float fullWeight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Checks.failArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill off lets the text take the remaining width without being
                    // forced to fill it.
                    Components.text(title, alphaModifier.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, false)), textColor,
                            1, composer);
                    BrandIndicator alipayTipController = this.indicator;
                    if (alipayTipController == null) {
                        // Different group keys for the with-indicator and without-indicator cases
                        // keep the two layouts apart across recompositions.
                        composer.startReplaceGroup(74896317);
                    } else {
                        composer.startReplaceGroup(74896318);
                        Components.brandRow(alipayTipController.icon, alipayTipController.label, composer);
                    }
                    // The first endGroup closes the replace group and the second closes the inner
                    // row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    Modifier2 buttonModifier = Sizing.size(modifiers, 24.0F);
                    ActionCallback actionCallback = this.content;
                    boolean changed = composer.changed(actionCallback);
                    Object remembered = composer.rememberedValue();
                    // The callback wrapper is rebuilt only when the callback changes or nothing
                    // has been remembered yet.
                    if (changed || remembered == ComposerMarkers.EMPTY) {
                        remembered = new CallbackWrapper(actionCallback, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Components.iconButton((ActionCallback) remembered, buttonModifier, enabled, composer);
                    // Closes the outer row node opened at the start.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 on the stored flags before they pass through updateChangedFlags and
                // on to paymentCardRow.
                int updatedFlags = Bits.updateChangedFlags(this.changedFlags | 1);
                PaymentCardSupport.paymentCardRow(this.label, this.enabled, this.lastFour, this.indicator, this.content, composer2, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
