/*
 * Serves a payment authentication web view activity in two roles. As a lazy value it yields the
 * content of the activity's arguments, and as an insets listener it turns window insets into
 * padding on the activity's bar view and on the view the insets arrive at.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.PaymentAuthWebViewActivity;

public final class AuthWebViewInsets implements InsetsListener, LazyValue {
    public final PaymentAuthWebViewActivity activity;

    public AuthWebViewInsets(PaymentAuthWebViewActivity paymentAuthWebViewActivity) {
        this.activity = paymentAuthWebViewActivity;
    }

    @Override
    public final Object get() {
        int i = PaymentAuthWebViewActivity.T;
        PaymentAuthWebViewActivity paymentAuthWebViewActivity = this.activity;
        AuthWebViewArgs args = (AuthWebViewArgs) paymentAuthWebViewActivity.Q.getValue();
        if (args != null) {
            return args.content;
        }
        // A null arguments value is passed to Preconditions.throwState instead of being returned.
        Preconditions.throwState("Required value was null.");
        return null;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insetsState) {
        int i = PaymentAuthWebViewActivity.T;
        view.getClass();
        PixelInsets insets = insetsState.impl.getInsets(519);
        insets.getClass();
        // The bar view's top padding comes from insets.b and the given view's bottom padding from
        // insets.d. Every other padding side is written back unchanged, and CONSUMED is returned
        // in place of the incoming insets.
        View bar = this.activity.x().b;
        bar.setPaddingRelative(bar.getPaddingStart(), insets.b, bar.getPaddingEnd(), bar.getPaddingBottom());
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), insets.d);
        return WindowInsetsState.CONSUMED;
    }
}
