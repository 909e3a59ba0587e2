/*
 * An image button placed in an action menu, styled by the theme's overflow button attribute. A
 * click plays the click sound and asks presenter to show the overflow menu. It reports no divider
 * on either side to the ActionMenuView laying it out.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;

/** The overflow button at the end of an action menu: a click opens the overflow items. */
public final class OverflowMenuButton extends AppCompatImageView implements ActionMenuView.ActionMenuChildView {
    public final ActionMenuPresenter presenter;

    public OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        // Passing the attribute as defStyleAttr lets the theme's overflow button style supply the
        // icon and background.
        super(context, null, android.R.attr.actionOverflowButtonStyle);
        this.presenter = presenter;
        setClickable(true);
        setFocusable(true);
        setVisibility(VISIBLE);
        setEnabled(true);
        setOnClickListener(view -> {
            // Sound effect 0 is the platform's click sound, SoundEffectConstants.CLICK.
            playSoundEffect(0);
            this.presenter.showOverflowMenu();
        });
    }

    @Override
    public final boolean needsDividerBefore() {
        return false;
    }

    @Override
    public final boolean needsDividerAfter() {
        return false;
    }
}
