/*
 * Immutable value object for a customer session. It holds the customer id, two secrets, an enum
 * for payment method removal, a parcelable save-consent value and three feature flags. Its
 * accessors satisfy ParcelableSession, and it always reports itself as a valid customer session.
 * equals, hashCode and toString cover all eight fields. writeToParcel writes the fields in a fixed
 * order, which any reader of the parcel must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomerSession extends ParcelableSession {
    public static final Parcelable.Creator<CustomerSession> CREATOR = new FailedParcelCreator(8);

    public final String customerId;
    public final String ephemeralKeySecret;
    public final String customerSessionClientSecret;
    public final boolean isPaymentMethodSetAsDefaultEnabled;
    public final RemovalDescriptionMode removePaymentMethod;
    public final ReusableParcelable saveConsent;
    public final boolean canRemoveLastPaymentMethod;
    public final boolean canUpdateCardExpiryAndBillingDetails;

    public CustomerSession(String customerId, String ephemeralKey, String customerSessionClientSecret, boolean isPaymentMethodSetAsDefaultEnabled, RemovalDescriptionMode removePaymentMethod, ReusableParcelable saveConsent, boolean canRemoveLastPaymentMethod, boolean canUpdateCardExpiryAndBillingDetails) {
        // Each getClass() call throws NullPointerException when its argument is null. So the three
        // strings, the removal mode and the save consent are required; the booleans need no check.
        customerId.getClass();
        ephemeralKey.getClass();
        customerSessionClientSecret.getClass();
        removePaymentMethod.getClass();
        saveConsent.getClass();
        this.customerId = customerId;
        // The ephemeralKey argument is stored as ephemeralKeySecret, the name that equals,
        // toString and writeToParcel use.
        this.ephemeralKeySecret = ephemeralKey;
        this.customerSessionClientSecret = customerSessionClientSecret;
        this.isPaymentMethodSetAsDefaultEnabled = isPaymentMethodSetAsDefaultEnabled;
        this.removePaymentMethod = removePaymentMethod;
        this.saveConsent = saveConsent;
        this.canRemoveLastPaymentMethod = canRemoveLastPaymentMethod;
        this.canUpdateCardExpiryAndBillingDetails = canUpdateCardExpiryAndBillingDetails;
    }

    @Override
    public final RemovalDescriptionMode getRemovePaymentMethod() {
        return removePaymentMethod;
    }

    @Override
    public final boolean getCanRemoveLastPaymentMethod() {
        return canRemoveLastPaymentMethod;
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents are flagged under the Parcelable contract.
        return 0;
    }

    @Override
    public final boolean isCustomerSessionValid() {
        // Always true for this type; no field is inspected.
        return true;
    }

    @Override
    public final ReusableParcelable getSaveConsent() {
        return saveConsent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerSession)) {
            return false;
        }
        CustomerSession session = (CustomerSession) other;
        if (!ObjectUtils.equal(customerId, session.customerId)) {
            return false;
        }
        if (!ObjectUtils.equal(ephemeralKeySecret, session.ephemeralKeySecret)) {
            return false;
        }
        if (!ObjectUtils.equal(customerSessionClientSecret, session.customerSessionClientSecret)) {
            return false;
        }
        if (isPaymentMethodSetAsDefaultEnabled != session.isPaymentMethodSetAsDefaultEnabled) {
            return false;
        }
        // Compared by identity, which holds for enum constants; its name() is what gets written to
        // the parcel.
        if (removePaymentMethod != session.removePaymentMethod) {
            return false;
        }
        if (!ObjectUtils.equal(saveConsent, session.saveConsent)) {
            return false;
        }
        if (canRemoveLastPaymentMethod != session.canRemoveLastPaymentMethod) {
            return false;
        }
        if (canUpdateCardExpiryAndBillingDetails != session.canUpdateCardExpiryAndBillingDetails) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps.
        // customerId, removePaymentMethod and saveConsent are dereferenced directly, which relies
        // on the constructor's null checks.
        int result = customerId.hashCode();
        result = result * 31;
        result = HashCombiner.combine(result, 31, ephemeralKeySecret);
        result = HashCombiner.combine(result, 31, customerSessionClientSecret);
        result = HashCombiner.combineBoolean(result, 31, isPaymentMethodSetAsDefaultEnabled);
        result = removePaymentMethod.hashCode() + result;
        result = result * 31;
        result = result + saveConsent.hashCode();
        result = result * 31;
        result = HashCombiner.combineBoolean(result, 31, canRemoveLastPaymentMethod);
        // The last field is added with no multiply after it, which ends the 31-based chain.
        result += Boolean.hashCode(canUpdateCardExpiryAndBillingDetails);
        return result;
    }

    @Override
    public final boolean isPaymentMethodSetAsDefaultEnabled() {
        return isPaymentMethodSetAsDefaultEnabled;
    }

    @Override
    public final boolean getCanUpdateCardExpiryAndBillingDetails() {
        return canUpdateCardExpiryAndBillingDetails;
    }

    @Override
    public final String toString() {
        // The helper starts the builder with the id and ephemeral key parts. The remaining fields
        // are appended in declaration order.
        StringBuilder result = HashCombiner.describe("CustomerSession(id=", customerId, ", ephemeralKeySecret=", ephemeralKeySecret, ", customerSessionClientSecret=");
        result.append(customerSessionClientSecret);
        result.append(", isPaymentMethodSetAsDefaultEnabled=");
        result.append(isPaymentMethodSetAsDefaultEnabled);
        result.append(", removePaymentMethod=");
        result.append(removePaymentMethod);
        result.append(", saveConsent=");
        result.append(saveConsent);
        result.append(", canRemoveLastPaymentMethod=");
        result.append(canRemoveLastPaymentMethod);
        result.append(", canUpdateCardExpiryAndBillingDetails=");
        result.append(canUpdateCardExpiryAndBillingDetails);
        result.append(")");
        return result.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // A null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        parcel.writeString(customerId);
        parcel.writeString(ephemeralKeySecret);
        parcel.writeString(customerSessionClientSecret);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(isPaymentMethodSetAsDefaultEnabled ? 1 : 0);
        // The enum is written by its constant name, so a reader must map the string back to the
        // constant by name.
        parcel.writeString(removePaymentMethod.name());
        // The reading side must use this same order: three strings, an int, a string, a
        // parcelable, then two ints.
        parcel.writeParcelable(saveConsent, parcelableFlags);
        parcel.writeInt(canRemoveLastPaymentMethod ? 1 : 0);
        parcel.writeInt(canUpdateCardExpiryAndBillingDetails ? 1 : 0);
    }
}
