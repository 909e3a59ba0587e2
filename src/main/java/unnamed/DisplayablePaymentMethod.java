/*
 * Immutable description of one selectable payment-method row: identifying codes, display name and
 * subtitle, day and night icons or icon URLs, tinting, a promo badge, a promotion supplier,
 * expand-on-click behaviour and a click supplier. The long constructor sets every field, and the
 * short one fills in defaults. equals, hashCode and toString cover the fourteen constructor fields
 * but not the mutable paymentMethod field, so two rows that differ only in their saved method
 * compare equal and hash alike.
 */
package unnamed;

public final class DisplayablePaymentMethod implements StoredPaymentMethod {
   /**
    * Non-null; checked in the constructor.
    */
   public final String code;
   public final ErrorMessage displayName;
   public final int iconResource;
   /**
    * Null when there is no separate night icon; hashCode counts null as 0.
    */
   public final Integer iconResourceNight;
   public final boolean iconRequiresTinting;
   public final Supplier onClick;
   /**
    * Null when no outlined icon is given.
    */
   public final Integer outlinedIconResource;
   public final String promoBadge;
   public final Supplier promotionProvider;
   public final boolean shouldExpandOnClick;
   public final ErrorMessage subtitle;
   /**
    * Non-null; the short constructor sets it equal to code.
    */
   public final String syntheticCode;
   /**
    * Either URL may be null; the short constructor leaves both null.
    */
   public final String lightThemeIconUrl;
   public final String darkThemeIconUrl;
   // The saved payment method a saved-method row shows (null for a new-method row).
   public PaymentMethodInfo paymentMethod;

   /**
    * Only code, syntheticCode and displayName are null-checked, each through getClass throwing
    * NullPointerException; every other reference may be null here.
    */
   public DisplayablePaymentMethod(final String code, final String syntheticCode, final ErrorMessage displayName, final int iconResource, final Integer iconResourceNight, final String lightThemeIconUrl, final String darkThemeIconUrl, final boolean iconRequiresTinting, final ErrorMessage subtitle, final String promoBadge, final Supplier promotionProvider, final boolean shouldExpandOnClick, final Supplier onClick, final Integer outlinedIconResource) {
      code.getClass();
      syntheticCode.getClass();
      displayName.getClass();
      this.code = code;
      this.syntheticCode = syntheticCode;
      this.displayName = displayName;
      this.iconResource = iconResource;
      this.iconResourceNight = iconResourceNight;
      this.lightThemeIconUrl = lightThemeIconUrl;
      this.darkThemeIconUrl = darkThemeIconUrl;
      this.iconRequiresTinting = iconRequiresTinting;
      this.subtitle = subtitle;
      this.promoBadge = promoBadge;
      this.promotionProvider = promotionProvider;
      this.shouldExpandOnClick = shouldExpandOnClick;
      this.onClick = onClick;
      this.outlinedIconResource = outlinedIconResource;
   }

   public DisplayablePaymentMethod(final String code, final ErrorMessage displayName, final int iconResource, final ErrorMessage subtitle, final Supplier onClick) {
      // Example: new DisplayablePaymentMethod("card", name, icon, sub, click) yields code and
      // syntheticCode both "card", no night or outlined icon, no URLs, no badge or promotion, and
      // both flags false.
      this(code, code, displayName, iconResource, (Integer)null, (String)null, (String)null, false, subtitle, (String)null, (Supplier)null, false, onClick, (Integer)null);
   }

   /**
    * Checks the fields in constructor order and stops at the first mismatch; object fields go
    * through Equality.areEqual, so two nulls match, while the int and boolean fields use ==.
    */
   @Override
   public boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DisplayablePaymentMethod)) {
         return false;
      } else {
         DisplayablePaymentMethod other = (DisplayablePaymentMethod)obj;
         if (!Equality.areEqual(this.code, other.code)) {
            return false;
         } else if (!Equality.areEqual(this.syntheticCode, other.syntheticCode)) {
            return false;
         } else if (!Equality.areEqual(this.displayName, other.displayName)) {
            return false;
         } else if (this.iconResource != other.iconResource) {
            return false;
         } else if (!Equality.areEqual(this.iconResourceNight, other.iconResourceNight)) {
            return false;
         } else if (!Equality.areEqual(this.lightThemeIconUrl, other.lightThemeIconUrl)) {
            return false;
         } else if (!Equality.areEqual(this.darkThemeIconUrl, other.darkThemeIconUrl)) {
            return false;
         } else if (this.iconRequiresTinting != other.iconRequiresTinting) {
            return false;
         } else if (!Equality.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if (!Equality.areEqual(this.promoBadge, other.promoBadge)) {
            return false;
         } else if (!Equality.areEqual(this.promotionProvider, other.promotionProvider)) {
            return false;
         } else if (this.shouldExpandOnClick != other.shouldExpandOnClick) {
            return false;
         } else if (!Equality.areEqual(this.onClick, other.onClick)) {
            return false;
         } else {
            return Equality.areEqual(this.outlinedIconResource, other.outlinedIconResource);
         }
      }
   }

   @Override
   public int hashCode() {
      // Builds a chain with multiplier 31 in constructor order, starting from code and folding in
      // syntheticCode through HashCombiner.
      int result = HashCombiner.combine(this.code.hashCode() * 31, 31, this.syntheticCode);
      result = (this.displayName.hashCode() + result) * 31;
      result = HashUtils.combineInt(this.iconResource, result, 31);
      // Each nullable field contributes 0 when null, which agrees with equals treating two nulls
      // as equal.
      result = (result + (this.iconResourceNight == null ? 0 : this.iconResourceNight.hashCode())) * 31;
      result = (result + (this.lightThemeIconUrl == null ? 0 : this.lightThemeIconUrl.hashCode())) * 31;
      result = HashCombiner.combineBoolean((result + (this.darkThemeIconUrl == null ? 0 : this.darkThemeIconUrl.hashCode())) * 31, 31, this.iconRequiresTinting);
      result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
      result = (result + (this.promoBadge == null ? 0 : this.promoBadge.hashCode())) * 31;
      result = HashCombiner.combineBoolean((result + (this.promotionProvider == null ? 0 : this.promotionProvider.hashCode())) * 31, 31, this.shouldExpandOnClick);
      result = (this.onClick.hashCode() + result) * 31;
      return result + (this.outlinedIconResource == null ? 0 : this.outlinedIconResource.hashCode());
   }

   @Override
   public String toString() {
      // Lists the same fields as equals, in the same order; paymentMethod is left out.
      StringBuilder builder = new StringBuilder("DisplayablePaymentMethod(code=");
      builder.append(this.code);
      builder.append(", syntheticCode=");
      builder.append(this.syntheticCode);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(", iconResource=");
      builder.append(this.iconResource);
      builder.append(", iconResourceNight=");
      builder.append(this.iconResourceNight);
      builder.append(", lightThemeIconUrl=");
      builder.append(this.lightThemeIconUrl);
      builder.append(", darkThemeIconUrl=");
      builder.append(this.darkThemeIconUrl);
      builder.append(", iconRequiresTinting=");
      builder.append(this.iconRequiresTinting);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", promoBadge=");
      builder.append(this.promoBadge);
      builder.append(", promotionProvider=");
      builder.append(this.promotionProvider);
      builder.append(", shouldExpandOnClick=");
      builder.append(this.shouldExpandOnClick);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(", outlinedIconResource=");
      builder.append(this.outlinedIconResource);
      builder.append(')');
      return builder.toString();
   }
}
