/*
 * Immutable value holding the payment-option list, the selected item, the Link brand and four
 * flags for editing, processing, can-edit and can-remove. equals, hashCode and toString cover all
 * seven fields. copy builds a new state in which a bit mask decides, field by field, whether the
 * argument or the existing state's value is used; the brand always comes from the existing state.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import java.util.List;

public final class PaymentOptionsState {

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentOptionsState)) {
            return false;
        }
        PaymentOptionsState paymentOptionsState = (PaymentOptionsState) o;
        // List.equals is used, so both element order and element equality matter.
        if (!this.paymentOptionsItems.equals(paymentOptionsState.paymentOptionsItems)) {
            return false;
        }
        // Equality.areEqual is used because the selected item may be null.
        if (!Equality.areEqual(this.selectedPaymentOptionsItem, paymentOptionsState.selectedPaymentOptionsItem)) {
            return false;
        }
        if (this.linkBrand != paymentOptionsState.linkBrand) {
            return false;
        }
        if (this.isEditing != paymentOptionsState.isEditing) {
            return false;
        }
        if (this.isProcessing != paymentOptionsState.isProcessing) {
            return false;
        }
        if (this.canEdit != paymentOptionsState.canEdit) {
            return false;
        }
        if (this.canRemove != paymentOptionsState.canRemove) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31: items first, then the
        // selected item (0 when null), the brand, and the editing, processing and canEdit flags
        // through HashCombiner. canRemove's hash is added last without a further multiply.
        return Boolean.hashCode(this.canRemove) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((linkBrand.hashCode() + ((this.paymentOptionsItems.hashCode() * 31 + ((this.selectedPaymentOptionsItem) == null ? 0 : this.selectedPaymentOptionsItem.hashCode())) * 31)) * 31, 31, this.isEditing), 31, this.isProcessing), 31, this.canEdit);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("State(paymentOptionsItems=");
        builder.append(this.paymentOptionsItems);
        builder.append(", selectedPaymentOptionsItem=");
        builder.append(this.selectedPaymentOptionsItem);
        builder.append(", linkBrand=");
        builder.append(this.linkBrand);
        builder.append(", isEditing=");
        builder.append(this.isEditing);
        builder.append(", isProcessing=");
        // The last three flags and their labels are handed to helpers, with the closing ")" passed
        // to the final helper, which also builds the string.
        TextAppender.appendFlagPair(builder, this.isProcessing, ", canEdit=", this.canEdit, ", canRemove=");
        return TextFinisher.appendFlagAndBuild(builder, this.canRemove, ")");
    }

    public final List paymentOptionsItems;

    public final PaymentOptionsItem selectedPaymentOptionsItem;

    public final LinkBrand linkBrand;

    public final boolean isEditing;

    public final boolean isProcessing;

    public final boolean canEdit;

    public final boolean canRemove;

    /**
     * Only the brand is null-checked here; the list and the selected item are stored exactly as
     * given.
     */
    public PaymentOptionsState(final List list, final PaymentOptionsItem selectedItem, final LinkBrand linkBrand, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
        linkBrand.getClass();
        this.paymentOptionsItems = list;
        this.selectedPaymentOptionsItem = selectedItem;
        this.linkBrand = linkBrand;
        this.isEditing = b;
        this.isProcessing = b2;
        this.canEdit = b3;
        this.canRemove = b4;
    }

    /**
     * Each set bit in n takes that field from the existing state instead of from the argument: 0x1
     * items, 0x2 selected item, 0x8 editing, 0x10 processing, 0x20 canEdit, 0x40 canRemove. Bit
     * 0x4 is never read because the brand is always copied. For example, n = 0x3 keeps the items
     * and the selection and uses the four given flags.
     */
    public static PaymentOptionsState copy(final PaymentOptionsState defaultPaymentMethodsState, List paymentOptionsItems, final PaymentOptionsItem selectedItem, final boolean isEditing, final boolean isProcessing, final boolean canEdit, final boolean canRemove, final int n) {
        Object items = paymentOptionsItems;
        if ((n & 0x1) != 0x0) {
            items = defaultPaymentMethodsState.paymentOptionsItems;
        }
        final List list = (List) items;
        PaymentOptionsItem selectedPaymentOptionsItem;
        if ((n & 0x2) != 0x0) {
            selectedPaymentOptionsItem = defaultPaymentMethodsState.selectedPaymentOptionsItem;
        } else {
            selectedPaymentOptionsItem = selectedItem;
        }
        boolean isEditing2;
        if ((n & 0x8) != 0x0) {
            isEditing2 = defaultPaymentMethodsState.isEditing;
        } else {
            isEditing2 = isEditing;
        }
        boolean isProcessing2;
        if ((n & 0x10) != 0x0) {
            isProcessing2 = defaultPaymentMethodsState.isProcessing;
        } else {
            isProcessing2 = isProcessing;
        }
        boolean canEdit2;
        if ((n & 0x20) != 0x0) {
            canEdit2 = defaultPaymentMethodsState.canEdit;
        } else {
            canEdit2 = canEdit;
        }
        boolean canRemove2;
        if ((n & 0x40) != 0x0) {
            canRemove2 = defaultPaymentMethodsState.canRemove;
        } else {
            canRemove2 = canRemove;
        }
        // The source state, the chosen list and the brand are null-checked before construction, so
        // a null list argument without bit 0x1 throws NullPointerException.
        defaultPaymentMethodsState.getClass();
        list.getClass();
        defaultPaymentMethodsState.linkBrand.getClass();
        PaymentOptionsState paymentOptionsState = new PaymentOptionsState(list, selectedPaymentOptionsItem, defaultPaymentMethodsState.linkBrand, isEditing2, isProcessing2, canEdit2, canRemove2);
        return paymentOptionsState;
    }
}
