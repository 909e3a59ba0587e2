/*
 * Immutable settings for a card-number entry. The caller supplies the enabled flag, the layout and
 * the policy; the constructor fixes a label resource and three length values itself.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public final class CardNumberConfig {
   public final boolean enabled;
   public final WalletAction layout;
   public final Policy config;
   public final TextResource cardNumberLabel;
   public final int cardNumberMaxLength;
   public final int cvcMaxLength;
   public final int expiryMaxLength;

   public CardNumberConfig(boolean enabled, WalletAction layout, Policy config) {
      // getClass makes a null layout or config fail with NullPointerException before any field is
      // assigned.
      layout.getClass();
      config.getClass();
      this.enabled = enabled;
      this.layout = layout;
      this.config = config;
      this.cardNumberLabel = Kinds.of(R.string.stripe_acc_label_card_number, new Object[0]);
      this.cardNumberMaxLength = 8;
      this.cvcMaxLength = 9;
      this.expiryMaxLength = 6;
   }
}
