/*
 * Switches a window's status and navigation bar icons between light and dark appearance. It goes
 * through one WindowInsetsControllerCompat made from the window and the wrapped view.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Light or dark system bar icons of a window. mode 1 is the insets-controller tier (API 30 and
 * up), mode 0 the older system-UI flags; the compat controller applies the tier of the device.
 */
public class WindowBarController {
    public final Window window;
    public final ViewWrapper viewWrapper;
    public final int mode;
    public final WindowInsetsControllerCompat controller;

    public WindowBarController(Window window, ViewWrapper viewWrapper, int mode) {
        this.window = window;
        this.viewWrapper = viewWrapper;
        this.mode = mode;
        // Built once in the constructor, so both setters act on the same window and view.
        this.controller = new WindowInsetsControllerCompat(window, viewWrapper.view);
    }

    // Dark icons on a light status bar when light is true.
    public final void setLightStatusBars(boolean light) {
        this.controller.setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBars(boolean light) {
        // true asks for dark navigation icons, suited to a light bar; false asks for light icons.
        this.controller.setAppearanceLightNavigationBars(light);
    }
}
