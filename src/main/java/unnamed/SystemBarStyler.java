package unnamed;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler {
    /**
     * All four references are null-checked before the window is touched.
     */
    public void apply(final BarColors statusColors, final BarColors navigationColors, final Window window, final View view, final boolean statusBarTranslucent, final boolean navigationBarTranslucent) {
        statusColors.getClass();
        navigationColors.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        int statusColor;
        // A translucent bar takes altColor, otherwise defaultColor. The two bars choose
        // independently.
        if (statusBarTranslucent) {
            statusColor = statusColors.altColor;
        }
        else {
            statusColor = statusColors.defaultColor;
        }
        window.setStatusBarColor(statusColor);
        int navigationColor;
        if (navigationBarTranslucent) {
            navigationColor = navigationColors.altColor;
        }
        else {
            navigationColor = navigationColors.defaultColor;
        }
        window.setNavigationBarColor(navigationColor);
        // The compat controller picks the API tier itself (insets controller from 30, flags below).
        final WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Light bar appearance is requested only for bars that are not translucent.
        controller.setAppearanceLightStatusBars(!statusBarTranslucent);
        controller.setAppearanceLightNavigationBars(!navigationBarTranslucent);
    }

    public abstract void configureWindow(final Window p0);
}
