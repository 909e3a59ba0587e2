/*
 * Drives a barcode capture activity. The constructor hooks a camera state listener into the
 * barcode view and sets up an inactivity timer, which finishes the activity, and a beep. A decoded
 * code reaches returnResult through callback, which pauses the view, beeps, stores the text and
 * sets the OK result before closeAndFinish. closeAndFinish finishes at once or, while the camera
 * is still open, only sets finishing. showErrorDialog shows an error only when no close is under
 * way.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;

import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenleria.vpn_connect_world.website.R;

public final class ScanResultHandler {
  public static final int DEFAULT_MODE = 0;
  public int cameraId = -1;
  public boolean paused = false;
  public boolean buttonsEnabled = true;
  public String lastText = "";
  /**
   * closing and finishing both stop showErrorDialog from opening a dialog.
   */
  public boolean closing = false;
  public boolean finishing = false;
  public final BarcodeCallback callback = this::returnResult;
  public boolean scanning;
  public final CaptureActivity activity;
  public final DecoratedBarcodeView barcodeView;
  public final Handler handler;
  public final InactivityTimer beepManager;
  public final BeepManager lightManager;

  public ScanResultHandler(CaptureActivity activity, DecoratedBarcodeView barcodeView) {
    ScanCameraStateListener callbackDecl = new ScanCameraStateListener(this);
    this.scanning = false;
    this.activity = activity;
    this.barcodeView = barcodeView;
    barcodeView.getBarcodeView().addStateListener(callbackDecl);
    this.handler = new Handler();
    // The activity finishes after a stretch without use.
    this.beepManager = new InactivityTimer(activity, activity::finish);
    BeepManager h40Obj = new BeepManager(activity);
    h40Obj.setBeepEnabled(true);
    // Stream 3 is AudioManager.STREAM_MUSIC, so the volume keys adjust media volume while
    // scanning.
    activity.setVolumeControlStream(3);
    this.lightManager = h40Obj;
  }

  public final void closeAndFinish() {
    DecoratedBarcodeView barcodeView = this.barcodeView;
    CameraInstance cameraInstance = barcodeView.getBarcodeView().getCameraInstance();
    if (cameraInstance != null && !cameraInstance.isCameraClosed()) {
      // The camera is still open, so only mark the activity for finishing.
      this.finishing = true;
    } else {
      this.activity.finish();
    }
    // In both branches the view is paused and the inactivity timer cancelled.
    barcodeView.pause();
    this.beepManager.cancel();
  }

  // A decoded code: scanning stops, the beep sounds and the activity returns the result.
  public final void returnResult(BarcodeResult result) {
    this.barcodeView.pause();
    this.lightManager.playBeepSoundAndVibrate();
    this.lastText = result.getText();
    this.activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(result, null));
    closeAndFinish();
  }

  public final void showErrorDialog(String message) {
    CaptureActivity activity = this.activity;
    if (!activity.isFinishing() && !this.closing && !this.finishing) {
      // An empty message is replaced by the generic camera framework text; a null message throws
      // NullPointerException.
      String text = message.isEmpty() ? activity.getString(R.string.zxing_msg_camera_framework_bug) : message;
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(activity.getString(R.string.zxing_app_name));
      builder.setMessage(text);
      // Confirming with OK finishes the activity. Cancelling goes to FinishOnCancelListener, which
      // is given this handler.
      builder.setPositiveButton(R.string.zxing_button_ok, (dialog, which) -> activity.finish());
      builder.setOnCancelListener(new FinishOnCancelListener(this));
      builder.show();
    }
  }
}
