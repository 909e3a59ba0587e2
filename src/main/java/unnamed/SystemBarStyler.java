/*
 * Styles a window's status and navigation bars. It first lets content draw edge to edge, then
 * gives each bar its alternate or default color according to its translucent flag. A bar
 * controller chosen by API level then requests light icons only for bars that are not translucent.
 * Subclasses supply configureWindow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

public abstract class SystemBarStyler {
    public void apply(final BarColors statusColors, final BarColors navigationColors, final Window window, final View view, final boolean statusBarTranslucent, final boolean navigationBarTranslucent) {
        statusColors.getClass();
        navigationColors.getClass();
        window.getClass();
        view.getClass();
        // Passing false lets the view draw behind the system bars, so the bar colors set next are
        // what shows through.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        int statusColor;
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
        final ViewWrapper object = new ViewWrapper(view);
        WindowBarController controller;
        // API 35 and later get WindowBarController35. API 30 to 34 get the plain controller with
        // mode 1, and older releases get mode 0.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowBarController35(window, object, 1);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            controller = new WindowBarController(window, object, 1);
        }
        else {
            controller = new WindowBarController(window, object, 0);
        }
        // Light icons are the inverse of the translucent flag; for example, statusBarTranslucent
        // true gives the status bar altColor and non-light icons.
        controller.setLightStatusBars(!statusBarTranslucent);
        controller.setLightNavigationBars(!navigationBarTranslucent);
    }

    public abstract void configureWindow(final Window p0);
}
