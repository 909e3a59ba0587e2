/*
 * A static helper only: start calls resume on the given BarcodeView, and the private constructor
 * blocks instances.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeView;

// Starts the camera preview and decoding of a barcode view once it is laid out.
public final class ScannerStarter {
    private ScannerStarter() {
    }

    public static void start(BarcodeView view) {
        // Opens the camera and starts the preview; decoding is set up by the view's owner.
        view.resume();
    }
}
