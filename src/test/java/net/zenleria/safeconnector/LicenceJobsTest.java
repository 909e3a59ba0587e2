package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import standin.CameraDevice;
import standin.DartConsole;

/** The website licence jobs, each called through the host channel as the Dart side calls it. */
public class LicenceJobsTest extends HostChannelTest {

    /** A well-formed licence: "SC1-" and 32 bytes in unpadded URL-safe Base64. */
    static String licence(int seed) {
        // A run of 32 identical bytes encodes to 43 URL-safe characters without padding (256 bits
        // / 6 rounds up to 43), the length the prepare test expects after the prefix; different
        // seeds give different licences.
        byte[] bytes = new byte[32];
        Arrays.fill(bytes, (byte) seed);
        return "SC1-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** A PNG holding the text as a QR code, 4 px a module. */
    static byte[] qrPng(String text) throws Exception {
        // A width and height of 0 ask the writer for its smallest output, one matrix cell per
        // module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        // Four modules of white margin go on each side, so a 21-module matrix gives (21 + 8) * 4 =
        // 116 pixels square.
        int scale = 4, size = (matrix.getWidth() + 8) * scale;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Subtracting the 4-module margin turns border pixels into negative or
                // out-of-range indices, which the bounds check paints white; for example x = 20
                // gives mx = 5 - 4 = 1.
                int mx = x / scale - 4, my = y / scale - 4;
                boolean dark = mx >= 0 && my >= 0 && mx < matrix.getWidth() && my < matrix.getHeight() && matrix.get(mx, my);
                image.setRGB(x, y, dark ? 0 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The bytes are a real PNG file written by the desktop ImageIO encoder, so the import and
        // photo paths must decode an actual image.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Waits for a call's reply: its value, or "error CODE". */
    private static Object answer(DartConsole.Reply[] box) throws InterruptedException {
        // The one-element array is filled by the reply callback, and await polls until that
        // happens.
        await(() -> box[0] != null);
        // Errors fold into a string such as "error license_file", so one assertEquals compares
        // successes and failures alike.
        return box[0].isError() ? "error " + box[0].code : box[0].value;
    }

    /** The picker the activity started for a pending licence call, checked for its request code. */
    private ShadowActivity.IntentForResult picker(int requestCode) throws InterruptedException {
        // The start may come after send returns, so the shadow is polled before the intent is
        // taken.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // get, unlike peek, removes the recorded start, so a later picker call sees only the next
        // one.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker started", started);
        // The request code tells the pickers apart: in these tests, 82 for documents, 83 for
        // photos and 84 for the scanner.
        assertEquals(requestCode, started.requestCode);
        return started;
    }

    /** importWebsiteLicense from documents: the file chosen in the picker, answered as Android does. */
    private Object importFile(byte[] content) throws Exception {
        // The temp file plays the document the user chose, and the activity reads the licence from
        // its file URI.
        File file = File.createTempFile("licence", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        DartConsole.Reply[] box = send("importWebsiteLicense", null);
        ShadowActivity.IntentForResult started = picker(82);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        // The chosen file comes back as the result intent's data, the way Android's document
        // picker returns it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return answer(box);
    }

    @Test
    public void licenceServerRefusalsEndInTheHostError() {
        // All three jobs reach the server and are refused; each must surface as code host, with
        // the HTTP status kept in the details map.
        for (String method : new String[]{"prepareWebsiteLicense", "websiteLicenseStatus", "websiteLicenseImage"}) {
            DartConsole.Reply reply = call(method, null);
            assertEquals(method, "host", reply.code);
            assertEquals(method, 403, ((Map) reply.details).get("status"));
        }
        List<String> log = standIns.control.log();
        assertTrue(log.toString(), log.contains("POST /v1/website-license/bind 403"));
        assertTrue(log.toString(), log.contains("GET /v1/website-license/status 403"));
    }

    @Test
    public void prepareSealsOneLicenceAndRetriesWithIt() throws Exception {
        // The first prepare seals a licence even though the server refuses the bind, and the
        // second prepare must reuse that sealed licence rather than make a new one.
        call("prepareWebsiteLicense", null);
        String sealed = activity.getWebsiteLicense().loadSealedLicense();
        assertTrue(sealed, sealed.matches("SC1-[A-Za-z0-9_-]{43}"));
        call("prepareWebsiteLicense", null);
        assertEquals(sealed, activity.getWebsiteLicense().loadSealedLicense());
    }

    @Test
    public void restoreSendsOnlyAWellFormedLicenceAndReusesItsRequest() {
        // The surrounding space and newline do not make the licence malformed: it reaches the
        // server, which refuses it with 403.
        DartConsole.Reply wellFormed = call("restoreWebsiteLicense", Collections.singletonMap("license", " " + licence(7) + "\n"));
        assertEquals("host", wellFormed.code);
        assertEquals(403, ((Map) wellFormed.details).get("status"));
        // A well-formed restore stores a request id of 32 lowercase hex characters; String.valueOf
        // keeps the message and the match from failing on null.
        String request = activity.getWebsiteLicense().prefs.getString("restoreRequest", null);
        assertTrue(String.valueOf(request), String.valueOf(request).matches("[0-9a-f]{32}"));
        // A retry with the same licence keeps the stored id instead of creating a new one.
        call("restoreWebsiteLicense", Collections.singletonMap("license", licence(7)));
        assertEquals(request, activity.getWebsiteLicense().prefs.getString("restoreRequest", null));

        // substring(5) drops the prefix and one Base64 character, leaving SC1- followed by 42
        // characters, one short; this is refused locally with no details and no request sent.
        DartConsole.Reply malformed = call("restoreWebsiteLicense", Collections.singletonMap("license", "SC1-" + licence(7).substring(5)));
        assertEquals("host", malformed.code);
        assertNull(malformed.details);
        // Only the two well-formed restores reached the server.
        assertEquals(2, standIns.control.log().stream().filter(l -> l.startsWith("POST /v1/website-license/restore")).count());
    }

    @Test
    public void acknowledgeMarksTheLicenceSaved() {
        // Acknowledging answers with a null value and sets the saved flag in the licence
        // preferences.
        assertNull(call("acknowledgeWebsiteLicense", null).value);
        assertTrue(activity.getWebsiteLicense().prefs.getBoolean("saved", false));
    }

    @Test
    public void exportEndsInTheRefusalAndFreesTheLicenceSlot() throws Exception {
        assertEquals("error host", answer(send("exportWebsiteLicense", null)));
        // No image, so no document to save into: the next licence call opens its own picker.
        DartConsole.Reply[] box = send("importWebsiteLicense", null);
        // While the import picker is open, a scan is refused as busy, because one licence call
        // holds the slot at a time.
        ShadowActivity.IntentForResult started = picker(82);
        assertEquals("busy", call("scanWebsiteLicense", null).code);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // A cancelled picker answers the import with null rather than an error.
        assertNull(answer(box));
    }

    @Test
    public void importReadsTheLicenceFromAQrImageJsonOrText() throws Exception {
        // One reader accepts a QR image, a JSON object with a license field, or plain text with a
        // trailing newline; a QR code whose text is not a licence is refused like text that has
        // none.
        assertEquals(licence(1), importFile(qrPng(licence(1))));
        assertEquals(licence(2), importFile(("{\"license\":\"" + licence(2) + "\"}").getBytes(StandardCharsets.UTF_8)));
        assertEquals(licence(3), importFile((licence(3) + "\n").getBytes(StandardCharsets.UTF_8)));
        assertEquals("error license_file", importFile("no licence here".getBytes(StandardCharsets.UTF_8)));
        assertEquals("error license_file", importFile(qrPng("https://example.com/")));
    }

    @Test
    public void importFromPhotosUsesThePhotoPicker() throws Exception {
        File file = File.createTempFile("licence", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), qrPng(licence(4)));
        // With source set to photos, the activity starts the photo picker instead of the documents
        // picker, then decodes the returned QR file the same way.
        DartConsole.Reply[] box = send("importWebsiteLicense", Collections.singletonMap("source", "photos"));
        ShadowActivity.IntentForResult started = picker(83);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(licence(4), answer(box));
    }

    /** scanWebsiteLicense: the scanner the activity started, run as Android runs it, its result handed back. */
    private Object scan(boolean cameraAllowed, String shown) throws Exception {
        // The permission is granted on the application before the scanner starts, so the scanner
        // asks the camera for frames instead of requesting access.
        if (cameraAllowed) {
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        DartConsole.Reply[] box = send("scanWebsiteLicense", null);
        ShadowActivity.IntentForResult started = picker(84);
        // The scanner is built from the very intent the main activity started, so it sees the same
        // extras.
        ActivityController<WebsiteLicenseCaptureActivity> scanner =
                Robolectric.buildActivity(WebsiteLicenseCaptureActivity.class, started.intent).setup();
        if (cameraAllowed) {
            assertTrue("no frame asked for", CameraDevice.pointAt(scanner.get(), new QRCodeWriter().encode(shown, BarcodeFormat.QR_CODE, 0, 0), 10_000));
        } else {
            // Without the permission, the scanner requests the camera alone, and the test denies
            // it as a user would.
            ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
            assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
            scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
        }
        // The scanner finishes only after the main looper handles the frame or the denial, so the
        // looper is idled until the scanner finishes or ten seconds pass.
        long end = System.currentTimeMillis() + 10_000;
        while (!scanner.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("scanner still open", scanner.get().isFinishing());
        ShadowActivity closed = shadowOf(scanner.get());
        // The scanner's result code and intent go back to the main activity as Android would
        // deliver them, which answers the pending call.
        shadowOf(activity).receiveResult(started.intent, closed.getResultCode(), closed.getResultIntent());
        scanner.pause().stop().destroy();
        return answer(box);
    }

    @Test
    @Config(shadows = CameraDevice.class)
    public void scanReadsTheLicenceFromTheCameraAndNeedsItsPermission() throws Exception {
        CameraDevice.install();
        assertEquals(licence(5), scan(true, licence(5)));
        // A QR code whose text is not a licence ends in license_file, the same error a bad import
        // gives.
        assertEquals("error license_file", scan(true, "SC1-not-a-licence"));
    }

    @Test
    public void scanClosedForLackOfCameraPermissionSaysSo() throws Exception {
        // A denied permission has its own error code, distinct from license_file.
        assertEquals("error license_camera_permission", scan(false, null));
    }
}
