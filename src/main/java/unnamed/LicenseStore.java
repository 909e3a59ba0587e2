/*
 * Keeps one device license string sealed with an AES-GCM key from the Android keystore in the
 * "website-license" preferences, and calls the license endpoints through the VPN client.
 * fetchStatus asks the server for status and calls bindDevice when the server can issue. It
 * unseals the stored license only when the license is available on this device. bindDevice creates
 * and seals a random license if none is stored, then binds it. restoreLicense sends a supplied
 * license with a request id kept in the same preferences, and seals it when the server reports
 * this device as current. createLicenseImage turns a fetched status into a PNG showing the license
 * as a QR code with dates and notes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.security.keystore.KeyGenParameterSpec;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;

import net.zenleria.safeconnector.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseStore {
    public final Context context;

    /**
     * apiConfig.activity is handed to MainActivity.getVpnClient for every server request.
     */
    public final ServiceConfig apiConfig;

    /**
     * Holds the sealed blob ("sealed"), the "saved" flag and the pending restore pair
     * "restoreDigest"/"restoreRequest". Every write uses a synchronous commit whose result is
     * checked.
     */
    public final SharedPreferences prefs;

    public LicenseStore(Context appContext, ServiceConfig serviceConfig) {
        this.context = appContext;
        this.apiConfig = serviceConfig;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = appContext.getSharedPreferences("website-license", 0);
    }

    /**
     * Returns the AES key under alias "website-license-v1", generating it in the AndroidKeyStore
     * on first use. A key generated again after the alias is removed cannot open blobs sealed with
     * the old one.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded with a null parameter before any alias lookup.
        keyStore.load(null);
        if (!keyStore.containsAlias("website-license-v1")) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 combines encrypt (1) and decrypt (2). GCM with no padding matches the
            // "AES/GCM/NoPadding" transformation used in saveLicense and loadSealedLicense.
            keyGenerator.init(new KeyGenParameterSpec.Builder("website-license-v1", 3)
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .build());
            keyGenerator.generateKey();
        }
        Key key = keyStore.getKey("website-license-v1", null);
        // getClass() acts as a null check, so a missing key throws NullPointerException here
        // instead of being returned as null.
        key.getClass();
        return (SecretKey) key;
    }

    /**
     * Fetches the license status from the server, verifies this device is the current owner,
     * draws a user-facing document (QR code + notes) with a canvas, and returns it as a PNG byte array.
     */
    public final byte[] createLicenseImage() {
        try {
            // fetchStatus may bind the device and seal a new license first, so this call can write
            // preferences and make two server requests.
            Map status = fetchStatus();
            // Both flags must equal Boolean.TRUE. A license that is unavailable or belongs to
            // another device stops here, before anything is drawn.
            if (!IntrinsicChecks.o(status.get("available"), Boolean.TRUE)
                    || !IntrinsicChecks.o(status.get("currentDevice"), Boolean.TRUE)) {
                Assertions.fail("Check failed.");
                return null;
            }
            Object licenseValue = status.get("license");
            // license is null when fetchStatus skipped unsealing or unsealing threw.
            String license = licenseValue instanceof String ? (String) licenseValue : null;
            if (license == null) {
                Assertions.fail("No local license");
                return null;
            }
            // These casts rely on fetchStatus storing boxed longs from optLong, so a date missing
            // from the reply arrives here as 0.
            long validFrom = (Long) status.get("validFrom");
            long validUntil = (Long) status.get("validUntil");
            Locale locale = Locale.forLanguageTag(StringResources.languageTag(context));
            // Four notes in fixed order: start date, expiry date, privacy warning and restore
            // note. The drawing loop picks the red one by position, so reordering changes which
            // note is red.
            Iterable paragraphs = ListAndScopeHelpers.i0(new String[] {
                    StringResources.translate(context, "License effective from", ResourceKeys.DEFAULT) + ": " + DateFormats.format(locale, context, validFrom),
                    StringResources.translate(context, "License expires at", ResourceKeys.DEFAULT) + ": " + DateFormats.format(locale, context, validUntil),
                    StringResources.translate(context, "Keep this QR code private. Anyone with it can recover your access and disable your device. Disclosure may cause loss of access.", ResourceKeys.DEFAULT),
                    StringResources.translate(context, "Dates reflect the time this image was saved. The current entitlement is verified by the server when restoring.", ResourceKeys.DEFAULT)
            });
            final int width = 1080;
            final int qrSize = 720;
            final int margin = 48;
            final int padding = 24;

            // Anti-aliased paint (flag 1) shared by every layout. A StaticLayout draws with the
            // paint it was built with, so later size, typeface and color changes on this object
            // affect the drawn notes.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(34.0f);

            ArrayList layouts = new ArrayList<>(CollectionSizeHints.K0(paragraphs, 10));
            for (Object item : paragraphs) {
                String paragraph = (String) item;
                // Each paragraph wraps at 1080 - 2 × 48 = 984 pixels.
                layouts.add(StaticLayout.Builder.obtain(paragraph, 0, paragraph.length(), textPaint, width - (margin * 2))
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setIncludePad(true)
                        .build());
            }

            // Room for the title and the QR code above the notes
            int contentHeight = 960;
            // Each note adds its wrapped height plus 24 pixels. For example, notes of 80, 80, 160
            // and 120 pixels give 960 + 440 + 96 = 1496.
            for (Object layout : layouts) {
                contentHeight += ((StaticLayout) layout).getHeight() + padding;
            }

            // The page height must match the drawing loop below, which moves y down by the same
            // height plus padding for each note.
            Bitmap bitmap = Bitmap.createBitmap(width, contentHeight, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            try {
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);

                textPaint.setTextSize(48.0f);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                // The title is drawn at 48 px in bold, with its baseline 70 pixels down, above the
                // QR code.
                canvas.drawText("Safe Connector", (float) margin, 70.0f, textPaint);

                // The array from QrCodes.renderPixels must hold at least 720 × 720 colors, since
                // Bitmap.createBitmap reads one color per pixel.
                Bitmap qrBitmap = Bitmap.createBitmap(QrCodes.renderPixels(license), qrSize, qrSize, Bitmap.Config.ARGB_8888);
                qrBitmap.getClass();
                try {
                    // Centered horizontally at x = (1080 - 720) / 2 = 180, spanning y from 130 to
                    // 850.
                    canvas.drawBitmap(qrBitmap, (float) ((width - qrSize) / 2), 130.0f, null);
                } finally {
                    // The QR bitmap is freed right after drawing, because its pixels are already
                    // copied into the page.
                    qrBitmap.recycle();
                }

                // Size and typeface go back to the values the layouts were measured with, so the
                // drawn heights match the height reserved in contentHeight.
                textPaint.setTextSize(34.0f);
                textPaint.setTypeface(Typeface.DEFAULT);
                // Notes start at y 900, 50 pixels below the QR code's bottom edge at 850.
                float y = 900.0f;
                int index = 0;
                for (Object layout : layouts) {
                    StaticLayout staticLayout = (StaticLayout) layout;
                    // The privacy warning is drawn in red
                    textPaint.setColor(index == 2 ? Color.rgb(160, 35, 30) : Color.BLACK);
                    // save/translate/restore draws each layout at (48, y) without shifting later
                    // drawing. y then advances by exactly what contentHeight reserved for that
                    // note.
                    canvas.save();
                    canvas.translate((float) margin, y);
                    staticLayout.draw(canvas);
                    canvas.restore();
                    y += (float) staticLayout.getHeight() + padding;
                    index++;
                }

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] bytes;
                try {
                    // PNG ignores the quality value. A false return from compress becomes an
                    // IllegalStateException.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    bytes = outputStream.toByteArray();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        StateFlowAndCloseHelpers.i(outputStream, th);
                        throw th2;
                    }
                }
                outputStream.close();
                bytes.getClass();
                return bytes;
            } finally {
                // The page bitmap is freed on every path, including failures after it was created.
                bitmap.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow, so this
            // method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized, so two callers cannot both find no license and seal different ones. The lock
     * is held through the network request.
     */
    public final synchronized JSONObject bindDevice() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // An unreadable blob throws and propagates. Only a missing blob leads to a new license.
        String str = loadSealedLicense();
        if (str == null) {
            // A new license is "SC1-" plus 32 random bytes in URL-safe Base64 without padding,
            // which is 43 characters, 47 in all.
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            byte[] bArr = new byte[32];
            new SecureRandom().nextBytes(bArr);

            str = "SC1-" + encoder.encodeToString(bArr);
            // Sealed before the bind request, so a failed request leaves the license stored for
            // the next call to reuse.
            saveLicense(str);
        }

        // Returns the server's JSON reply, which fetchStatus reads in place of the status reply.
        return Identity.requestWithRetry(MainActivity.getVpnClient(this.apiConfig.activity),
                "/v1/website-license/bind", new JSONObject().put("license", str), null, null,
                null, 0, 60);
    }

    public final synchronized String loadSealedLicense() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Returns null only when no blob is stored. A stored but unreadable blob throws instead.
        String string = this.prefs.getString("sealed", null);
        if (string == null) {
            return null;
        }
        // Flag 2 is Base64.NO_WRAP, matching the encoding used in saveLicense.
        byte[] decode = android.util.Base64.decode(string, 2);

        // The sealed blob is a 12-byte IV followed by the ciphertext and a 16-byte tag
        if (decode.length <= 28) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length matches the 16-byte tag, and the
        // first 12 bytes serve as the GCM nonce.
        cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, Arrays.copyOfRange(decode, 0, 12)));

        // A blob sealed under another key or altered in storage fails the tag check here with
        // AEADBadTagException, which is a BadPaddingException.
        byte[] bArrDoFinal = cipher.doFinal(Arrays.copyOfRange(decode, 12, decode.length));
        bArrDoFinal.getClass();

        Charset charset = StandardCharsets.UTF_8;
        String str2 = new String(bArrDoFinal, charset);

        // The decrypted text must pass ErrorUtils.parseKey, which saveLicense also applies before
        // sealing. The decrypted text itself is returned, not parseKey's result.
        ErrorUtils.parseKey(str2);
        return str2;
    }

    public final Map restoreLicense(String licenseText) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // The digest, the request and any sealed copy all use parseKey's result, so they agree on
        // one form of the license.
        String trimmed = ErrorUtils.parseKey(licenseText);

        // The fingerprint is the SHA-256 of the UTF-8 license. Its 32 bytes are each formatted by
        // DigestByteFormatter and joined with no separator, and the limit of -1 means no
        // truncation.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = trimmed.getBytes(StandardCharsets.UTF_8);
        bytes.getClass();

        byte[] digestBytes = digest.digest(bytes);
        digestBytes.getClass();

        String fingerprint = ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", new DigestByteFormatter(0));

        SharedPreferences sharedPrefs = this.prefs;
        String requestId;
        // The same license reuses its pending restore request id
        if (IntrinsicChecks.o(sharedPrefs.getString("restoreDigest", null), fingerprint)) {
            requestId = sharedPrefs.getString("restoreRequest", null);
            if (requestId == null) {
                Assertions.fail("Missing restore request");
                return null;
            }
        } else {
            // A fresh request id is a UUID with its four dashes removed, 32 characters. It is
            // committed with the fingerprint before the request is sent, so a retry after a failed
            // request reuses it.
            requestId = UUID.randomUUID().toString();
            requestId.getClass();
            requestId = requestId.replace("-", "");
            boolean commit = sharedPrefs.edit()
                    .putString("restoreDigest", fingerprint)
                    .putString("restoreRequest", requestId)
                    .commit();
            if (!commit) {
                Assertions.fail("Check failed.");
                return null;
            }
        }

        JSONObject jSONObjectBuild = new JSONObject()
                .put("license", trimmed)
                .put("requestId", requestId);
        // A reply without currentDevice true ends in the failure below, and nothing is sealed.
        JSONObject response = Identity.requestWithRetry(MainActivity.getVpnClient(this.apiConfig.activity), "/v1/website-license/restore", jSONObjectBuild, null, null, null, 0, 60);

        if (response.optBoolean("currentDevice")) {
            Object currentLicense;
            // An unsealing failure counts as no current license, so an unreadable blob gets
            // overwritten instead of blocking the restore.
            try {
                currentLicense = loadSealedLicense();
            } catch (Throwable th) {
                currentLicense = new ResultFailure(th);
            }
            // Seals only when the restored license differs from the stored one. For example,
            // restoring this device's own license leaves the blob and its "saved" flag untouched.
            if (!IntrinsicChecks.o(currentLicense instanceof ResultFailure ? null : currentLicense, trimmed)) {
                saveLicense(trimmed);
            }
            // Only the readiness and date fields are returned. The license itself is not echoed
            // back.
            return MapUtils.mapOf(
                    new KeyValue("ready", response.optBoolean("ready")),
                    new KeyValue("readyAt", response.optLong("readyAt")),
                    new KeyValue("validFrom", response.optLong("validFrom")),
                    new KeyValue("validUntil", response.optLong("validUntil"))
            );
        }
        Assertions.fail("Check failed.");
        return null;
    }

    public final synchronized void saveLicense(String licenseText) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // parseKey's result is what gets sealed.
        String str = ErrorUtils.parseKey(licenseText);

        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. With no parameters given, the provider picks a fresh IV
        // on each call, read back with getIV().
        cipher.init(1, getOrCreateKey());

        SharedPreferences.Editor editorEdit = this.prefs.edit();
        byte[] bArrIv = cipher.getIV();
        bArrIv.getClass();

        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        bytes.getClass();

        // doFinal appends the 16-byte GCM tag to the ciphertext, so the blob holds IV, ciphertext
        // and tag in the order loadSealedLicense splits them.
        byte[] bArrDoFinal = cipher.doFinal(bytes);
        bArrDoFinal.getClass();

        byte[] blob = ByteEncoding.concat(bArrIv, bArrDoFinal);
        // Storing a license resets "saved" to false, and fetchStatus reports that flag as stored.
        boolean commit = editorEdit.putString("sealed", android.util.Base64.encodeToString(blob, 2))
                .putBoolean("saved", false)
                .commit();
        if (!commit) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final Map fetchStatus() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // The status request carries no body.
        JSONObject status = Identity.requestWithRetry(MainActivity.getVpnClient(this.apiConfig.activity), "/v1/website-license/status", null, null, null, null, 0, 62);
        // When the server can issue, the bind reply replaces the status reply for every field read
        // below.
        JSONObject ready = status.optBoolean("canIssue") ? bindDevice() : status;
        // Once the license is ready on this device, the pending restore digest and request id are
        // cleared, so the next restore starts with a new request id.
        if (ready.optBoolean("currentDevice") && ready.optBoolean("ready")
                && !this.prefs.edit().remove("restoreDigest").remove("restoreRequest").commit()) {
            Assertions.fail("Check failed.");
            return null;
        }
        Object licenseResult = null;
        // Unsealed only when the license is available on the current device. Otherwise, or if
        // unsealing throws, "license" is null.
        if (ready.optBoolean("available") && ready.optBoolean("currentDevice")) {
            try {
                licenseResult = loadSealedLicense();
            } catch (Throwable th) {
                licenseResult = new ResultFailure(th);
            }
        }
        // Dates are 0 when the reply lacks them, since optLong returns 0 for a missing key.
        return MapUtils.mapOf(
                new KeyValue("available", ready.optBoolean("available")),
                new KeyValue("currentDevice", ready.optBoolean("currentDevice")),
                new KeyValue("ready", ready.optBoolean("ready")),
                new KeyValue("license", licenseResult instanceof ResultFailure ? null : (String) licenseResult),
                new KeyValue("saved", this.prefs.getBoolean("saved", false)),
                new KeyValue("validFrom", ready.optLong("validFrom")),
                new KeyValue("validUntil", ready.optLong("validUntil"))
        );
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is, and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
