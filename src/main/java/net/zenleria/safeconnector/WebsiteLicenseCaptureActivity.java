/*
 * Barcode capture screen that, after the standard capture setup, replaces the scanner's decoder
 * factory with a LicenseDecoderFactory.
 */
package net.zenleria.safeconnector;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zenleria.vpn_connect_world.website.R;

import unnamed.LicenseDecoderFactory;

public final class WebsiteLicenseCaptureActivity extends CaptureActivity {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Looked up after super.onCreate, which sets up the capture layout holding this view.
        DecoratedBarcodeView scannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        scannerView.getBarcodeView().setDecoderFactory(new LicenseDecoderFactory(9));
    }
}
