package unnamed;

/**
 * Kind 0 draws the saved-card row. Kind 1 re-enters the row function with the captured arguments.
 */
public final class PaymentCardLambda implements BinaryOperation {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final String lastFour;
    public final AlipayTipController indicator;
    public final ActionCallback content;
    public final int changedFlags;

    /**
     * The two constructors differ only in parameter order; the order chosen fixes the kind.
     */
    public PaymentCardLambda(ActionCallback content, boolean enabled, int changedFlags, String label, String lastFour, AlipayTipController indicator) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.label = label;
        this.lastFour = lastFour;
        this.indicator = indicator;
    }

    public PaymentCardLambda(String label, boolean enabled, String lastFour, AlipayTipController indicator, ActionCallback content, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.lastFour = lastFour;
        this.indicator = indicator;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two flag bits are exactly 2 and the composer lets
                // it skip; when skipped, the whole group is passed over.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifiers modifiers = Modifiers.INSTANCE;
                    // Full-width row, at least 56 tall, with vertical and horizontal padding
                    // applied around it.
                    UiModifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(PaddingModifiers.symmetricPadding(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(modifiers, 1.0F), 56.0F, 0.0F, 2), 0.0F, 12.0F, 1), 16.0F, 0.0F,
                            0.0F, 0.0F, 14), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    VerticalAlignment alignment = Lookups.CENTER_VERTICALLY;
                    MeasurePolicies rowPolicy = Backdrops.rowPolicy(Arrangements.START, alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    Scope scope = composer.currentScope();
                    UiModifier materialized = Merger.materialize(composer, rowModifier);
                    Updater factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    // Policy, scope, key and modifier are applied to the node in this order for
                    // both rows.
                    ComposeSupport.set(composer, setPolicy, rowPolicy);
                    NodeSetter setScope = NodeOps.SET_SCOPE;
                    ComposeSupport.set(composer, setScope, scope);
                    Integer num = hashCode;
                    NodeSetter setKey = NodeOps.SET_COMPOSITE_KEY;
                    ComposeSupport.setKey(composer, num, setKey);
                    NodeInit init = NodeOps.INIT;
                    ComposeSupport.applyInit(composer, init);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    ComposeSupport.set(composer, setModifier, materialized);
                    SpacedArrangement spaced = new SpacedArrangement(8.0F, new AlignmentLambda(3));
                    // Always true for the literal 1.0, so the check never throws.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the inner row take the space left beside the
                    // trailing button.
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MeasurePolicies innerPolicy = Backdrops.rowPolicy(spaced, alignment, composer, 54);
                    int innerHashCode = Long.hashCode(composer.compoundKey);
                    Scope innerScope = composer.currentScope();
                    UiModifier innerMaterialized = Merger.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.set(composer, setPolicy, innerPolicy);
                    ComposeSupport.set(composer, setScope, innerScope);
                    InlineHelpers.setCompositeKey(innerHashCode, composer, setKey, composer, init);
                    ComposeSupport.set(composer, setModifier, innerMaterialized);
                    ImageComposables.image(PainterResources.load(this.changedFlags, 0, composer), null, SizeModifiers.size(modifiers, 24.0F), null, null, 0.0F, null, composer, 440, 120);
                    // Shows the label, bullets and last four digits, e.g. "Visa •••• 4242".
                    String title = InlineHelpers.join(this.label, " \u2022\u2022\u2022\u2022 ", this.lastFour);
                    long textColor = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).textColor;
                    boolean enabled = this.enabled;
                    // Half opacity when disabled; the button below also receives the enabled flag.
                    UiModifier alphaModifier = AlphaModifiers.alpha(modifiers, !enabled ? 0.5F : 1.0F);
                    float fullWeight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    TextComposables.text(title, alphaModifier.then(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, false)), textColor, 0L, null,
                            null, 0L, null, 0L, 2, false, 0, 0, null, composer, 0, 48, 129016);
                    AlipayTipController alipayTipController = this.indicator;
                    // Separate group keys keep the indicator-present and indicator-absent layouts
                    // apart across recompositions.
                    if (alipayTipController == null) {
                        composer.startReplaceGroup(74896317);
                    } else {
                        composer.startReplaceGroup(74896318);
                        BrandRows.brandRow(alipayTipController.icon, null, alipayTipController.label, false, composer, 0, 10);
                    }
                    // Closes the replace group, then the inner row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    UiModifier buttonModifier = SizeModifiers.size(modifiers, 24.0F);
                    ActionCallback actionCallback = this.content;
                    boolean changed = composer.changed(actionCallback);
                    Object remembered = composer.rememberedValue();
                    // Makes a new wrapper only when the callback changes or the slot is empty.
                    // Otherwise the same wrapper is reused on every recomposition.
                    if (changed || remembered == ComposerSlots.EMPTY) {
                        remembered = new CallbackWrapper(actionCallback, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.iconButton((ActionCallback) remembered, buttonModifier, enabled, PaddingModifiers.DEFAULT, composer, 24624, 8);
                    // Closes the outer row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured flags before passing them on.
                int updatedFlags = Updates.updateChangedFlags(this.changedFlags | 1);
                PaymentCardSupport.paymentCardRow(this.label, this.enabled, this.lastFour, this.indicator, this.content, composer2, updatedFlags);
                return UnitResult.INSTANCE;
            }
        }
    }
}
