/*
 * A font-loading callback that records the outcome in a FontHolder and passes a typeface on. On
 * success the loaded font is re-created with the holder's style, stored and delivered; on failure
 * the callback's fallback is delivered instead. Both paths mark the holder as loaded.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import android.graphics.Typeface;

public final class TypefaceCallback extends ResourcesCompat.FontCallback {

    public final FontHolder holder;
    public final ReceiverRegistration callback;

    public TypefaceCallback(FontHolder holder, ReceiverRegistration callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {

        holder.loaded = true;
        callback.deliver((Typeface) callback.fallback);

    }

    @Override
    public void onFontRetrieved(Typeface typeface) {

        Typeface baked = Typeface.create(typeface, holder.style);

        holder.typeface = baked;
        holder.loaded = true;

        callback.deliver(baked);

    }
}
