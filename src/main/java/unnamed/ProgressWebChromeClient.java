/*
 * Mirrors WebView loading progress onto the activity's ProgressBar field K. Progress below 100
 * makes it visible (0 is View.VISIBLE), and 100 or more hides it (8 is View.GONE); the bar's
 * progress is then set to the same value.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final FinancialConnectionsSheetLiteActivity activity;

    public ProgressWebChromeClient(FinancialConnectionsSheetLiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        FinancialConnectionsSheetLiteActivity activity = this.activity;
        View progressBar = activity.K;

        // The field is read and null-checked twice; a null value goes to
        // ObjectUtils.throwUninitialized with the name progressBar.
        if (progressBar == null) {
            ObjectUtils.throwUninitialized("progressBar");
            throw null;
        }

        progressBar.setVisibility(newProgress < 100 ? 0 : 8);
        ProgressBar bar = activity.K;

        if (bar == null) {
            ObjectUtils.throwUninitialized("progressBar");
            throw null;
        }
        bar.setProgress(newProgress);
    }
}
