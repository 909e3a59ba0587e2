/*
 * Frame layout that builds a themed pay button and forwards clicks on it to the listener
 * registered through setOnClickListener. setup must run before clicks can arrive. It rebuilds the
 * child view, picks a light or dark theme from buttonOptions.o, inflates the generic layout,
 * paints its inner view with a rounded background, and registers itself as the child's click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.wallet.button.ButtonOptions;
import com.zenleria.vpn_connect_world.website.R;

public final class PayButtonView extends FrameLayout implements View.OnClickListener {
    public View.OnClickListener clickListener;
    public View buttonView;

    public final void setup(ButtonOptions buttonOptions) {
        int i;
        // Removing old views first lets setup run again without stacking buttons.
        removeAllViews();
        if (buttonOptions.o == 2) {
            i = R.style.PayButtonGenericLightTheme;
        } else {
            i = R.style.PayButtonGenericDarkTheme;
        }
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), i);
        // In the inflation below, the corner radius comes from buttonOptions.p. An o value of 2
        // selects a white fill and any other value selects black, matching the theme choice above.
        FrameLayout frame = new FrameLayout(contextThemeWrapper, null);
        ((LinearLayout) LayoutInflater.from(frame.getContext()).inflate(R.layout.paybutton_generic, frame, true).findViewById(R.id.pay_button_view)).setBackground(buttonBackground(buttonOptions.p, buttonOptions.o == 2 ? Color.WHITE : Color.BLACK));
        frame.setContentDescription(frame.getContext().getString(R.string.gpay_logo_description));
        this.buttonView = frame;
        addView(frame);
        this.buttonView.setOnClickListener(this);
    }

    // A rounded rectangle with the given corner radius (pixels), filled with the theme's
    // button colour (black for the dark theme, white for the light one).
    public static GradientDrawable buttonBackground(int cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.clickListener;
        // Only clicks from the current child are forwarded, and the listener receives this view
        // rather than the inner child.
        if (onClickListener != null && view == this.buttonView) {
            onClickListener.onClick(this);
        }
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Overridden so the listener is stored instead of being attached to this frame; it is
        // reached only through onClick above.
        this.clickListener = onClickListener;
    }

    public PayButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
