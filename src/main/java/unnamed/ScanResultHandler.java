package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenleria.vpn_connect_world.website.R;

public final class ScanResultHandler {
  public static final int DEFAULT_MODE = 0;
  public int cameraId = -1;
  public boolean paused = false;
  public boolean buttonsEnabled = true;
  public String lastText = "";
  public boolean closing = false;
  public boolean finishing = false;
  public final kv5 callback = new kv5(12, this);
  public boolean scanning;
  public final CaptureActivity activity;
  public final DecoratedBarcodeView barcodeView;
  public final Handler handler;
  public final qn2 beepManager;
  public final h40 lightManager;

  public ScanResultHandler(CaptureActivity activity, DecoratedBarcodeView barcodeView) {
    eb0 callbackDecl = new eb0(1, this);
    this.scanning = false;
    this.activity = activity;
    this.barcodeView = barcodeView;
    barcodeView.getBarcodeView().w.add(callbackDecl);
    this.handler = new Handler();
    this.beepManager = new qn2(activity, new zb0(this, 0));
    h40 h40Obj = new h40(0);
    h40Obj.n = true;
    // While this activity is in front, the volume keys control stream 3.
    activity.setVolumeControlStream(3);
    h40Obj.o = activity.getApplicationContext();
    this.lightManager = h40Obj;
  }

  public final void closeAndFinish() {
    DecoratedBarcodeView barcodeView = this.barcodeView;
    za0 cameraInstance = barcodeView.getBarcodeView().n;
    if (cameraInstance != null && !cameraInstance.g) {
      // The camera is still open, so only mark the activity for finishing.
      this.finishing = true;
    } else {
      this.activity.finish();
    }
    // Runs whether finishing is deferred or immediate.
    barcodeView.n.i();
    this.beepManager.a();
  }

  public final void showErrorDialog(String message) {
    CaptureActivity activity = this.activity;
    // No dialog is shown once the activity, closing or finishing says it is ending.
    if (!activity.isFinishing() && !this.closing && !this.finishing) {
      // An empty message is replaced by the generic camera error text.
      String text = message.isEmpty() ? activity.getString(R.string.zxing_msg_camera_framework_bug) : message;
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(activity.getString(R.string.zxing_app_name));
      builder.setMessage(text);
      builder.setPositiveButton(R.string.zxing_button_ok, new ac0(0, this));
      builder.setOnCancelListener(new bc0(this));
      builder.show();
    }
  }
}
