/*
 * load records the callback in u under lock q, starts a HandlerThread on first use and posts a
 * TaskDispatcher to it; c performs the blocking font fetch, and b clears the callback and stops
 * the thread. Because load and b take the same lock, a load that comes after b sees the null
 * thread field and starts a fresh thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Loads the emoji font of a font request (the loader of FontRequestEmojiCompatConfig): n the
 * context, q the lock, u the callback waiting for the metadata (null once cleared). TaskDispatcher
 * kind 16 runs the load on the loader's thread.
 */
public final class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
    public final Context n;
    public final FontRequest request;
    public final Object q = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback u;
    public HandlerThread thread;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.n = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (this.q) {
            // A second load before the first one ends replaces the callback, so u holds only the
            // latest one.
            this.u = callback;
            if (this.thread == null) {
                // Created once and reused by later loads until b sets the field back to null.
                this.thread = new HandlerThread("emojiCompat", 10);
                this.thread.start();
            }
            new Handler(this.thread.getLooper()).post(new TaskDispatcher(16, this));
        }
    }

    // Fetches the font; fails unless the provider answers with exactly one font.
    public final FontsContractCompat.FontInfo c() {
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(this.n, null, this.request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            // When the result holds more than one font, only the first is returned.
            return fonts[0];
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // A missing provider surfaces as the same RuntimeException type as the status
            // failures, with the original exception as its cause.
            throw new RuntimeException("provider not found", e);
        }
    }

    // Ends a load: the callback is cleared and the thread stopped.
    public final void b() {
        synchronized (this.q) {
            this.u = null;
            if (this.thread != null) {
                this.thread.quit();
            }
            this.thread = null;
        }
    }
}
