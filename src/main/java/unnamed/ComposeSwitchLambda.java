/*
 * Serves three composable lambdas from one QuadFunction class, chosen by kind. Each branch casts
 * the four captured objects differently and reads the call arguments as scope, item or state,
 * composer and change flags. Branches 0 and 1 return UnitValue.INSTANCE. The third returns it or
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeSwitchLambda implements QuadFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last in the constructor, and any value other than 0 or 1 selects the third
     * branch.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) this.first;
                Function1 function1 = (Function1) this.second;
                Supplier supplier = (Supplier) this.third;
                Supplier supplier2 = (Supplier) this.fourth;
                ComposeContext composeContext = (ComposeContext) obj;
                ItemScope itemScope = (ItemScope) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // The getClass calls throw NullPointerException on a null scope or item, so they
                // act as non-null checks.
                composeContext.getClass();
                itemScope.getClass();
                // Both outcomes open a group with a different key and share the endGroup below.
                // This keeps the group structure balanced whether or not the indicator row is
                // emitted.
                if (LoadingIndicator.shouldShow(itemScope)) {
                    composer.startGroup(1641603254);
                    Modifier f = SnapshotErrors.padding(Sizes.fillWidth(InspectableModifier.DEFAULT, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    BundleFactory.one(f, null, 0L, null, 4.0f, ViewModelKt.composableLambda(-1668027090, new ItemContent(itemScope, num, function1, supplier, supplier2), composer), composer, 1769478, 30);
                } else {
                    composer.startGroup(1638898070);
                }
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            case 1:
                Modifier2 modifier2 = (Modifier2) this.first;
                PaymentMethodIncentive paymentMethodIncentive = (PaymentMethodIncentive) this.second;
                Composer2 composer2 = (Composer2) this.third;
                Composable2 composable2 = (Composable2) this.fourth;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
                ItemScope2 itemScope2 = (ItemScope2) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                boxWithConstraintsScopeImpl.getClass();
                itemScope2.getClass();
                // When bits 48 hold no change information for the item, they are computed here.
                // The result is 32 if the composer reports the item changed, else 16, and bit 64
                // selects instance comparison over changed().
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? composer3.changed(itemScope2) : composer3.changedInstance(itemScope2)) ? 32 : 16;
                }
                // The second argument to shouldExecute is false only when bits 16 and 128 are set
                // and bit 1 is clear. When execution is declined, the group is skipped to its end
                // instead of rendering.
                if (composer3.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
                    // (intValue >> 3) & 14 moves the item's bits 16, 32 and 64 down to 2, 4 and 8,
                    // with 8 always added. For example, intValue 32 passes 4 | 8 = 12.
                    ItemRow.render(itemScope2, null, BundleFactory.withTag(modifier2, "StripeImageFromUrl"), paymentMethodIncentive, composer2, 0.0f, composable2, composer3, (intValue >> 3) & 14 | 8, 32);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                TernaryOperation handler2 = (TernaryOperation) this.first;
                BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl2 = (BoxWithConstraintsScopeImpl) this.second;
                TernaryOperation handler22 = (TernaryOperation) this.third;
                SuccessContent successContent = (SuccessContent) this.fourth;
                ComposeContext composeContext2 = (ComposeContext) obj;
                PainterState painterState = (PainterState) obj2;
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).intValue();
                composeContext2.getClass();
                painterState.getClass();
                // num2 is the flags argument 0 handed to both handlers.
                Integer num2 = 0;
                // The two constant states are matched by equality and a success state by type.
                // Each match opens and closes its own group, and any other state ends in the
                // exception built by HashUtils.invalidBranch.
                if (painterState.equals(PainterStateConstants.STATE_A)) {
                    composer4.startGroup(138772751);
                    handler2.invoke(boxWithConstraintsScopeImpl2, composer4, num2);
                    composer4.endGroup(false);
                    return UnitValue.INSTANCE;
                } else if (painterState.equals(PainterStateConstants.STATE_B)) {
                    composer4.startGroup(138774097);
                    handler22.invoke(boxWithConstraintsScopeImpl2, composer4, num2);
                    composer4.endGroup(false);
                    return UnitValue.INSTANCE;
                } else if (painterState instanceof SuccessState) {
                    composer4.startGroup(138775609);
                    // The success branch passes the unwrapped value with flag 64.
                    successContent.content(boxWithConstraintsScopeImpl2, ((SuccessState) painterState).value, composer4, 64);
                    composer4.endGroup(false);
                    return UnitValue.INSTANCE;
                } else {
                    throw HashUtils.invalidBranch(138771717, composer4, false);
                }
        }
    }
}
