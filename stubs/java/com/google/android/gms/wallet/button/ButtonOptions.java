// Stand-in for Google Pay's ButtonOptions, because play-services-wallet is not served.
// Billing stand-in: it only carries the button's look; no Google Pay payment runs here.
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    // Shrunk field names: o is the button theme (2 = light), p the corner radius in pixels.
    public int o;
    public int p;

    /**
     * The public class is made through its builder and also holds the button type and allowed
     * payment methods; this stub holds only these two values.
     */
    public ButtonOptions(int theme, int cornerRadius) {
        this.o = theme;
        this.p = cornerRadius;
    }
}
