/*
 * Holds the Link brand and the sign-in details a link sheet shows. Bits of the mask clear some of
 * them at construction.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

// The wallet shown in the link sheet; mask bits 2, 4, 8 leave the mode, email and phone out.
public final class WalletState implements InlineEditState {
    public final LinkBrand brand;
    public final WebAuthMode mode;
    public final String email;
    public final String phone;

    public WalletState(LinkBrand brand, WebAuthMode mode, String email, String phone, int mask) {
        this.brand = brand;
        // Bit 2 sets WebAuthMode.DISABLED, not null. Mask 6 gives DISABLED and a null email but
        // keeps the phone.
        this.mode = (mask & 2) != 0 ? WebAuthMode.DISABLED : mode;
        this.email = (mask & 4) != 0 ? null : email;
        this.phone = (mask & 8) != 0 ? null : phone;
    }
}
