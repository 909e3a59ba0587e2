// Stand-in for the device's camera, which Robolectric lacks: a Robolectric shadow of android.hardware.Camera (over
// Robolectric's own ShadowCamera) with one back camera. Pointed at a code, it plays what the device does for a
// scanner on screen: it reports the preview surface at the size its view was laid out to, waits until the app asks
// for a preview frame, and hands it one NV21 frame of the preview size showing the code (dark modules on white).
package standin;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import com.google.zxing.common.BitMatrix;
import java.util.Arrays;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    /** The camera that asked for its next preview frame, if any. */
    private static volatile CameraDevice awaitingFrame;

    @RealObject
    private Camera camera;

    /** The device has one back camera, mounted at 90 degrees as phones have it. */
    public static void install() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        awaitingFrame = null;
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        // No frame is sent to the callback here until pointAt hands one; a real camera sends its
        // next preview frame to the callback by itself.
        super.setOneShotPreviewCallback(callback);
        if (callback != null) {
            awaitingFrame = this;
        }
    }

    /**
     * Points the camera of the scanner on screen at the code: runs the scanner's looper while it starts its preview,
     * then hands the frame it asks for. False when no frame was asked for within the time.
     */
    public static boolean pointAt(Activity scanner, BitMatrix code, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        SurfaceView surface = find(scanner.getWindow().getDecorView());
        while (awaitingFrame == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (surface != null && surface.getWidth() > 0) {
                ShadowSurfaceView shadow = Shadow.extract(surface);
                shadow.getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBX_8888, surface.getWidth(), surface.getHeight());
            }
            sleep();
        }
        CameraDevice device = awaitingFrame;
        if (device == null) {
            return false;
        }
        awaitingFrame = null;
        Camera.Size size = device.camera.getParameters().getPreviewSize();
        device.invokePreviewCallback(frame(code, size.width, size.height));
        return true;
    }

    /** An NV21 frame: the code's modules, 3 px each, centred on white; neutral chroma. */
    static byte[] frame(BitMatrix code, int width, int height) {
        // Unlike a real camera's sensor image, every frame is this drawn picture. For a 640x480
        // preview and a 21x21 code, the code spans 63 px, starting at x (640-63)/2 = 288 and y
        // (480-63)/2 = 208.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, 0, width * height, (byte) 235);
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        int scale = 3;
        int left = (width - code.getWidth() * scale) / 2, top = (height - code.getHeight() * scale) / 2;
        for (int y = 0; y < code.getHeight() * scale; y++) {
            for (int x = 0; x < code.getWidth() * scale; x++) {
                if (code.get(x / scale, y / scale)) {
                    nv21[(top + y) * width + left + x] = 16;
                }
            }
        }
        return nv21;
    }

    private static SurfaceView find(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SurfaceView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
