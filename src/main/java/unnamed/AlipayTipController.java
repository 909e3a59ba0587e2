/*
 * Shows a tip dialog about paying with Alipay over the tracked payment sheet activity, using
 * Android lifecycle callbacks to know when that activity exists and is in front. The constructor
 * registers for every activity's callbacks. onActivityCreated tracks the sheet activity weakly and
 * captures the tipState counter as sessionId. onActivityResumed and onPaymentMethodSelected both
 * call showTipDialog, which builds a rounded card dialog in code only when the activity is alive
 * and resumed, the session ids agree, Alipay is selected, the tip is neither shown nor disabled,
 * and no dialog is open. Pause, stop, destroy and reset each clear part of this state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class AlipayTipController implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final AlipayTipState tipState;
    /**
     * Held weakly so tracking the sheet activity does not keep it reachable after it is destroyed;
     * cleared on destroy and reset.
     */
    public WeakReference activityRef;
    /**
     * The tip dialog currently open, or null; showTipDialog opens one only while this is null, and
     * dismissDialog clears it.
     */
    public Dialog dialog;
    /**
     * True only between onActivityResumed and the next pause, destroy or reset that applies to the
     * tracked activity.
     */
    public boolean resumed;
    /**
     * The tipState counter captured when the tracked activity was created, or 0 when nothing is
     * tracked; showTipDialog compares its argument against this.
     */
    public long sessionId;

    public AlipayTipController(Application application) {
        this.application = application;
        this.tipState = new AlipayTipState();
        // Starts as an empty reference so get() returns null and every identity check in the
        // callbacks fails until a matching activity is created.
        this.activityRef = new WeakReference(null);
        // Every activity in the app reports here, so each callback filters by class name or by
        // identity with the tracked activity.
        this.application.registerActivityLifecycleCallbacks(this);
    }

    // Converts a dp value to pixels, rounded to the nearest integer.
    public static final int dpToPx(float f, int i) {
        // Density comes first and dp second; at density 2.75, 3 dp gives 8.25 + 0.5 = 8.75,
        // truncated to 8.
        return (int) ((i * f) + 0.5f);
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        // The field is cleared before dismissing, so even if dismiss throws, no dialog counts as
        // open and a later showTipDialog can build a new one; any Throwable from dismiss is
        // swallowed.
        this.dialog = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable th) {
            }
        }
    }

    public final void reset() {
        AlipayTipState alipayTipState = this.tipState;
        // Bumps the counter and clears confirmed and isAlipay, then drops the dialog and the
        // tracked activity; showTipDialog stays inert until onActivityCreated tracks a new sheet
        // activity.
        alipayTipState.counter = alipayTipState.counter + 1;
        alipayTipState.confirmed = false;
        alipayTipState.isAlipay = false;
        dismissDialog();
        this.activityRef.clear();
        this.sessionId = 0L;
        this.resumed = false;
    }

    public final void onPaymentMethodSelected(long sessionId, String paymentMethodCode) {
        // Throws NullPointerException on a null code before any state changes.
        paymentMethodCode.getClass();

        AlipayTipState alipayTipState = this.tipState;
        if (!alipayTipState.matches(sessionId)) {
            return;
        }

        // When disabled, isAlipay keeps its previous value; otherwise it is true only for the
        // exact code "alipay", so "Alipay" or any other code sets it false.
        if (alipayTipState.matches(sessionId) && !this.tipState.disabled) {
            this.tipState.isAlipay = paymentMethodCode.equals("alipay");
        }

        // Runs for every matching selection, including non-Alipay ones, which showTipDialog then
        // rejects through isAlipay.
        this.showTipDialog(sessionId);
    }

    public final void showTipDialog(long sessionId) {
        final Activity activity = (Activity) this.activityRef.get();
        // A session id captured before the tracked activity was replaced differs from
        // this.sessionId, so the call does nothing.
        if (activity != null && this.resumed && this.sessionId == sessionId) {
            final AlipayTipState alipayTipState = this.tipState;
            if (alipayTipState.matches(sessionId) && alipayTipState.isAlipay && !alipayTipState.shown && !alipayTipState.disabled && this.dialog == null) {
                // Avoids attaching a dialog window to an activity that is already going away.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Object firstResult;
                    // Any Throwable while building or showing becomes a FailureResult instead of
                    // escaping into the caller or the lifecycle callback.
                    try {
                        int padding;
                        float density = activity.getResources().getDisplayMetrics().density;
                        final LinearLayout linearLayout = new LinearLayout(activity);
                        // Orientation 1 stacks the title, message and button vertically.
                        linearLayout.setOrientation(1);
                        padding = dpToPx(density, 24);
                        linearLayout.setPadding(padding, dpToPx(density, 24), dpToPx(density, 24), dpToPx(density, 24));
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        // -1 is opaque white as an ARGB int; the same value on the button text
                        // below gives white text.
                        gradientDrawable.setColor(-1);
                        gradientDrawable.setCornerRadius(dpToPx(density, 24));
                        linearLayout.setBackground(gradientDrawable);
                        TextView textView = new TextView(activity);
                        CharSequence title = StringResources.localized(activity, "Alipay payment tip", ResourceKeys.NONE);
                        textView.setText(title);
                        textView.setTextSize(20.0f);
                        textView.setTextColor(Color.rgb(20, 45, 67));
                        textView.setTypeface(textView.getTypeface(), 1);
                        textView.setAccessibilityHeading(true);
                        TextView textView2 = new TextView(activity);
                        CharSequence message = StringResources.localized(activity, "For Alipay, we recommend paying with your Balance or Yu'e Bao. Bank card payments may fail due to bank restrictions.", ResourceKeys.NONE);
                        textView2.setText(message);
                        textView2.setTextSize(16.0f);
                        textView2.setTextColor(Color.rgb(98, 118, 135));
                        textView2.setLineSpacing(dpToPx(density, 3), 1.0f);
                        final Dialog dialog = new Dialog(activity);
                        // Feature 1 removes the dialog's own title bar, leaving only the custom
                        // title view.
                        dialog.requestWindowFeature(1);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        Button button = new Button(activity);
                        CharSequence resolve = StringResources.localized(activity, "Got it", ResourceKeys.NONE);
                        button.setText(resolve);
                        button.setAllCaps(false);
                        button.setTextSize(16.0f);
                        button.setTextColor(-1);
                        button.setMinHeight(dpToPx(density, 52));
                        button.setElevation(0.0f);
                        button.setBackgroundTintList(null);

                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                        gradientDrawable2.setColor(Color.rgb(8, 127, 118));
                        gradientDrawable2.setCornerRadius((float) dpToPx(density, 16));
                        button.setBackground(gradientDrawable2);

                        button.setOnClickListener(new AlipayButtonClickListener(0, dialog));


                        linearLayout.addView(textView);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        LinearLayout.LayoutParams layoutParamsTip = new LinearLayout.LayoutParams(-1, -2);
                        layoutParamsTip.topMargin = dpToPx(density, 16);
                        linearLayout.addView(textView2, layoutParamsTip);
                        LinearLayout.LayoutParams layoutParamsBtn = new LinearLayout.LayoutParams(-1, -2);
                        layoutParamsBtn.topMargin = dpToPx(density, 24);

                        linearLayout.addView(button, layoutParamsBtn);
                        // The ScrollView lets long localized text scroll on short screens instead
                        // of pushing the button out of view.
                        ScrollView scrollView = new ScrollView(activity);
                        scrollView.addView(linearLayout);
                        dialog.setContentView(scrollView);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets the layout's rounded white
                            // drawable form the visible card.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            window2.setDimAmount(0.32f);
                        }
                        dialog.setOnDismissListener(new AlipayDismissListener(this, dialog));
                        // Stored before show() so any call reaching showTipDialog during show
                        // finds a dialog open and does not create a second one.
                        this.dialog = dialog;
                        dialog.show();
                        Window window3 = dialog.getWindow();
                        if (window3 != null) {
                            // Set after show(): 360 dp capped by the screen width less 48 dp. At
                            // density 2, a 1080 px screen gives min(720, 984) = 720 and a 600 px
                            // screen gives min(720, 504) = 504.
                            int width = Math.min(dpToPx(density, 360), activity.getResources().getDisplayMetrics().widthPixels - dpToPx(density, 48));
                            int wrapContent = -2;
                            window3.setLayout(width, wrapContent);
                        }
                        Window window4 = dialog.getWindow();
                        if (window4 != null) {
                            // Gravity 17 centers the dialog window.
                            window4.setGravity(17);
                        }
                        this.dialog = dialog;
                        // shown is set only on this success path, so a failed build leaves it
                        // false and a later resume may try again.
                        if (alipayTipState.matches(sessionId)) {
                            alipayTipState.shown = true;
                        }
                        firstResult = UnitValue.INSTANCE;
                    } catch (Throwable th) {
                        firstResult = new FailureResult(th);
                    }
                    // On failure, whatever dialog was stored is dismissed and the field cleared.
                    if (Result2.exceptionOrNull(firstResult) != null) {
                        this.dismissDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();

        String name = activity.getClass().getName();
        // Only the payment sheet activity, matched by its fully qualified class name, is tracked;
        // every other activity is ignored here.
        if (name.equals("com.stripe.android.paymentsheet.PaymentSheetActivity")) {
            AlipayTipState alipayTipState = this.tipState;
            if (alipayTipState.matches(alipayTipState.counter)) {
                // A dialog left from an earlier sheet activity is dismissed before the reference
                // switches, and resumed stays false until this activity resumes.
                this.dismissDialog();
                this.activityRef = new WeakReference(activity);
                this.sessionId = this.tipState.counter;
                this.resumed = false;
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();

        // Same teardown as reset, except the tipState counter and flags are left untouched.
        if (this.activityRef.get() == activity) {
            this.dismissDialog();
            this.activityRef.clear();
            this.sessionId = 0L;
            this.resumed = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();

        if (this.activityRef.get() == activity) {
            // An open dialog stays up while paused; only new shows are blocked.
            this.resumed = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();

        if (this.activityRef.get() == activity) {
            this.resumed = true;
            // Retries with the stored sessionId, so an Alipay selection made while paused shows
            // its tip on return.
            this.showTipDialog(this.sessionId);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        // Only null checks; no state is saved.
        bundle.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();

        if (this.activityRef.get() == activity) {
            // Stopping dismisses the dialog but keeps the activity tracked; after a successful
            // show, shown is already true, so resuming does not reopen it.
            this.dismissDialog();
        }
    }
}
