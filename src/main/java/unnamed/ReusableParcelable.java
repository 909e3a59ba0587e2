/*
 * Decides a ResolvedMode from the parcelable's concrete kind, the enabled flag and the request
 * mode.
 */
package unnamed;

import android.os.Parcelable;

public interface ReusableParcelable extends Parcelable {
    default ResolvedMode resolveMode(boolean enabled, RequestMode requestMode) {
        ResolvedMode always = ResolvedMode.ALWAYS;
        RequestMode requestReuse = RequestMode.RequestReuse;
        // When enabled, LegacyMode gives UNSPECIFIED, DisabledOverride gives its override or
        // LIMITED if that is null, and ReuseMode gives ALWAYS for RequestReuse and LIMITED
        // otherwise.
        if (enabled) {
            if (this instanceof LegacyMode) {
                return ResolvedMode.UNSPECIFIED;
            }
            if (this instanceof DisabledOverride) {
                ResolvedMode override = ((DisabledOverride) this).overrideAllowRedisplay;
                return override == null ? ResolvedMode.LIMITED : override;
            }
            if (!(this instanceof ReuseMode)) {
                // Any other implementation is reported as unreachable, and null is returned if the
                // report returns.
                ErrorReporter.reportUnreachable();
                return null;
            }
            return requestMode == requestReuse ? always : ResolvedMode.LIMITED;
        }
        // When not enabled, only ReuseMode with RequestReuse gives ALWAYS; every other known kind
        // gives UNSPECIFIED.
        if (this instanceof LegacyMode) {
            return ResolvedMode.UNSPECIFIED;
        }
        if (this instanceof DisabledOverride) {
            return ResolvedMode.UNSPECIFIED;
        }
        if (!(this instanceof ReuseMode)) {
            ErrorReporter.reportUnreachable();
            return null;
        }
        return requestMode == requestReuse ? always : ResolvedMode.UNSPECIFIED;
    }
}
