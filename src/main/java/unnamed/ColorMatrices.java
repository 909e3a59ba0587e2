/*
 * Gathers constant colour matrices with stateless helpers that need no setup and no call order.
 * The helpers are spec builders that honour Kotlin-style default masks, a reader that turns
 * creation extras into an ArgsHandle, the analytics mode entries, and an sRGB channel linearizer
 * whose 0-100 output matches the Y = 100 white scale of srgbToXyz.
 */
package unnamed;

import android.os.Bundle;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Colour-space helpers: sRGB linearisation and the 3x3 matrices between linear sRGB, CIE XYZ
 * (D65, Y = 100 for white) and the CAM16 cone space; animation specs; view-model creation
 * helpers; the payment sheet's mode parameters.
 */
public abstract class ColorMatrices {
    /**
     * The middle row sums to 1, so white at 100 in every linear channel maps to Y = 100.
     */
    public static final float[][] srgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /**
     * Multiplying XYZ by this matrix gives CAM16 cone responses; cam16RgbToXyz below holds the
     * matrix that converts back.
     */
    public static final float[][] xyzToCam16Rgb = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cam16RgbToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    // A tween; mask bits 1, 2 and 4 take the defaults for duration (300 ms), delay (0) and easing
    // (null, the standard easing).
    public static TweenSpec tween(int duration, int delay, Object easing, int mask) {
        // A default is taken only when its mask bit is set: mask 3 gives a 300 ms tween with no
        // delay and the easing passed in.
        return new TweenSpec((mask & 1) != 0 ? 300 : duration, (mask & 2) != 0 ? 0 : delay, (mask & 4) != 0 ? null : easing);
    }

    // A spring as a tween lasting its settling time: a critically damped spring of this stiffness
    // (unit mass) comes within 1% of its target after about 6.64 / sqrt(stiffness) seconds. Mask
    // bit 2 takes the default stiffness, 1500.
    public static TweenSpec spring(float stiffness, Object visibilityThreshold, int mask) {
        // Only mask bit 2 is checked here.
        float k = (mask & 2) != 0 ? 1500f : stiffness;
        // 6638 / sqrt(1500) = 6638 / 38.73, about 171.4, so the default spring becomes a 171 ms
        // tween with no delay; stiffer springs get shorter tweens.
        return new TweenSpec(Math.round(6638f / (float) Math.sqrt(k)), 0, null);
    }

    // The arguments a view model is created with: the Bundle or Map under the default-arguments
    // extras key (kind 1), by key.
    public static ArgsHandle handleOf(CreationData extras) {
        // ExtrasKey(1) selects the default-arguments entry; null or any other type leaves the map
        // empty.
        Object args = extras.get(new ExtrasKey(1));
        HashMap<String, Object> map = new HashMap<>();
        if (args instanceof Bundle) {
            // Bundle entries are copied key by key into a new map, so keys added to the Bundle
            // later do not reach the handle.
            for (String key : ((Bundle) args).keySet()) {
                map.put(key, ((Bundle) args).get(key));
            }
        } else if (args instanceof Map) {
            map.putAll((Map) args);
        }
        return new ArgsHandle(map);
    }

    public static Object p(ViewModelOwner owner) {
        // Returns the owner's view-model store as it is.
        return owner.getViewModelStore();
    }

    // The analytics entries common to the payment sheet's events.
    public static Map modeParams(PaymentRequest metadata, EventReporter$Mode mode) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so integration_shape always comes before
        // is_livemode.
        params.put("integration_shape", mode.code);
        params.put("is_livemode", metadata.isLiveMode);
        return params;
    }

    public static Map mapOf(PaymentRequest metadata, EventReporter$Mode mode) {
        // Returns the same entries as modeParams.
        return modeParams(metadata, mode);
    }

    // An 8-bit sRGB channel as linear light on a 0-100 scale.
    public static float linearized(int channel) {
        float c = channel / 255.0f;
        // Applies the inverse sRGB transfer: channel 255 gives 100, and channel 10 gives 0.0392 /
        // 12.92 × 100, about 0.30, on the linear branch.
        return (c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    // The value a modifier element's node is bound to.
    public static Object resolve(ElementContext context) {
        // Reads the context's target field directly.
        return context.target;
    }
}
