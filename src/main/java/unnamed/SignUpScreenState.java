/*
 * Immutable snapshot of a sign-up screen: merchant name, three toggles, link brand, sign-up state,
 * a submitting flag, an optional error and an optional suggested email. copy builds a changed
 * snapshot, with a bit mask choosing which of five fields keep their old value. equals, hashCode
 * and toString cover all nine fields in the same order, so equal snapshots hash alike.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

public final class SignUpScreenState {
  public final ErrorMessage errorMessage;

  public final String suggestedEmail;
  public final boolean signUpEnabled;
  public final boolean requiresNameCollection;
  public final boolean canEditEmail;
  public final LinkBrand linkBrand;
  public final SignUpState signUpState;
  public final boolean isSubmitting;
  public final String merchantName;

  /**
   * merchantName, linkBrand and signUpState must be non-null; errorMessage and suggestedEmail may
   * be null.
   */
  public SignUpScreenState(String merchantName, boolean signUpEnabled, boolean requiresNameCollection, boolean canEditEmail, LinkBrand linkBrand, SignUpState signUpState, boolean isSubmitting, ErrorMessage errorMessage, String suggestedEmail) {
    merchantName.getClass();
    linkBrand.getClass();
    signUpState.getClass();
    this.merchantName = merchantName;
    this.signUpEnabled = signUpEnabled;
    this.requiresNameCollection = requiresNameCollection;
    this.canEditEmail = canEditEmail;
    this.linkBrand = linkBrand;
    this.signUpState = signUpState;
    this.isSubmitting = isSubmitting;
    this.errorMessage = errorMessage;
    this.suggestedEmail = suggestedEmail;
  }

  // Each set bit of mask keeps the matching value of the given state instead of the argument.
  public static SignUpScreenState copy(SignUpScreenState state, boolean signUpEnabled, SignUpState signUpState, boolean isSubmitting, ErrorMessage errorMessage, String suggestedEmail, int mask) {
    String merchantName = state.merchantName;
    // Bit 2 guards signUpEnabled, 0x20 signUpState, 0x40 isSubmitting, 0x80 errorMessage and 0x100
    // suggestedEmail. Merchant name, name collection, email editing and brand always come from
    // state. Example: mask 0x1A2 (0x100 | 0x80 | 0x20 | 2) keeps everything old except
    // isSubmitting, which takes the argument.
    boolean newSignUpEnabled = (mask & 2) != 0 ? state.signUpEnabled : signUpEnabled;
    boolean requiresNameCollection = state.requiresNameCollection;
    boolean canEditEmail = state.canEditEmail;
    LinkBrand linkBrand = state.linkBrand;
    SignUpState newSignUpState = (mask & 0x20) != 0 ? state.signUpState : signUpState;
    boolean newIsSubmitting = (mask & 0x40) != 0 ? state.isSubmitting : isSubmitting;
    ErrorMessage newErrorMessage = (mask & 0x80) != 0 ? state.errorMessage : errorMessage;
    String newSuggestedEmail = (mask & 0x100) != 0 ? state.suggestedEmail : suggestedEmail;
    return new SignUpScreenState(merchantName, newSignUpEnabled, requiresNameCollection, canEditEmail, linkBrand, newSignUpState, newIsSubmitting, newErrorMessage, newSuggestedEmail);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SignUpScreenState)) {
      return false;
    }
    SignUpScreenState other = (SignUpScreenState) obj;
    if (!IntrinsicChecks.o(this.merchantName, other.merchantName)) {
      return false;
    }
    if (this.signUpEnabled != other.signUpEnabled) {
      return false;
    }
    if (this.requiresNameCollection != other.requiresNameCollection) {
      return false;
    }
    if (this.canEditEmail != other.canEditEmail) {
      return false;
    }
    // linkBrand and signUpState are compared by identity, not with equals.
    if (this.linkBrand != other.linkBrand) {
      return false;
    }
    if (this.signUpState != other.signUpState) {
      return false;
    }
    if (this.isSubmitting != other.isSubmitting) {
      return false;
    }
    if (!IntrinsicChecks.o(this.errorMessage, other.errorMessage)) {
      return false;
    }
    if (!IntrinsicChecks.o(this.suggestedEmail, other.suggestedEmail)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields enter in the order equals checks them, each step scaled by 31, and BooleanHashStep.l
    // folds in the three booleans. Null errorMessage and suggestedEmail contribute 0.
    int result = BooleanHashStep.l(BooleanHashStep.l(BooleanHashStep.l(this.merchantName.hashCode() * 31, 31, this.signUpEnabled), 31, this.requiresNameCollection), 31, this.canEditEmail);
    result = (this.linkBrand.hashCode() + result) * 31;
    result = BooleanHashStep.l((this.signUpState.hashCode() + result) * 31, 31, this.isSubmitting);
    ErrorMessage errorMessage = this.errorMessage;
    result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
    String suggestedEmail = this.suggestedEmail;
    return result + (suggestedEmail != null ? suggestedEmail.hashCode() : 0);
  }

  @Override
  public final String toString() {
    String str = "SignUpScreenState(merchantName=" + this.merchantName + ", signUpEnabled=" + this.signUpEnabled + ", requiresNameCollection=" + this.requiresNameCollection + ", canEditEmail=" + this.canEditEmail + ", linkBrand=" + this.linkBrand + ", signUpState=" + this.signUpState + ", isSubmitting=" + this.isSubmitting + ", errorMessage=" + this.errorMessage + ", suggestedEmail=" + this.suggestedEmail + ")";
    return str;
  }
}
