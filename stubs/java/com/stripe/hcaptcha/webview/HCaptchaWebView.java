// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.hcaptcha.webview;

import android.content.Context;
import android.webkit.WebView;

public class HCaptchaWebView extends WebView {
    public HCaptchaWebView(Context context) {
        super(context);
    }
}
