// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.financialconnections.lite;

import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

public class FinancialConnectionsSheetLiteActivity extends ComponentActivity {
    // The page-load progress bar; set when the layout is built.
    public ProgressBar K;
}
