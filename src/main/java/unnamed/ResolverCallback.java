/*
 * Applies per-app routing to a VpnService.Builder, one package name per invoke call, and returns
 * Unit when it succeeds.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;

import kotlin.jvm.functions.Function1;

/** App routing on a VpnService.Builder: kind 0 lets a package into the tunnel, kind 1 keeps it out. */
public final class ResolverCallback implements Function1 {
    public final VpnService.Builder builder;
    public final int kind;

    public ResolverCallback(VpnService.Builder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object packageName) {
        try {
            // Any kind other than 0 takes the disallow branch.
            if (this.kind == 0) {
                this.builder.addAllowedApplication((String) packageName);
            } else {
                this.builder.addDisallowedApplication((String) packageName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The builder throws NameNotFoundException for a package that is not installed. It is
            // rethrown unchecked, with AppRouteConfigurator.NOT_INSTALLED as the message and the
            // original as cause, because invoke cannot declare checked exceptions.
            throw new IllegalStateException(AppRouteConfigurator.NOT_INSTALLED, e);
        }
        return UnitValue.INSTANCE;
    }
}
