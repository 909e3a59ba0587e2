/*
 * Keeps no state: each callback reads the host when it fires. The host's finishing flag must
 * therefore already be set when the camera closes, or the activity is not finished.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Camera state of a scan: an error shows the error dialog (with the generic camera message), a
 * close finishes the activity when finishing was deferred until then.
 */
public final class ScanCameraStateListener implements CameraPreview.StateListener {
    public final ScanResultHandler host;

    public ScanCameraStateListener(ScanResultHandler host) {
        this.host = host;
    }

    // Preview size and start/stop need nothing from the scan.
    @Override
    public final void previewSized() {
    }

    @Override
    public final void previewStarted() {
    }

    @Override
    public final void previewStopped() {
    }

    @Override
    public final void cameraError(Exception error) {
        // The exception itself is dropped, so every camera error shows the same dialog.
        this.host.showErrorDialog("");
    }

    @Override
    public final void cameraClosed() {
        if (this.host.finishing) {
            this.host.activity.finish();
        }
    }
}
