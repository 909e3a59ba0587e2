// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.link;

import androidx.activity.ComponentActivity;

import unnamed.ResultLauncher;

public class LinkActivity extends ComponentActivity {
    // Shrunk companion constant; callers only read it.
    public static final int N = 0;

    // The web launcher; null until registered, and then a launch does nothing.
    public ResultLauncher L;
}
