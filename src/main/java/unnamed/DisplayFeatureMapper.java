/*
 * Casts its argument to a SidecarDisplayFeature and returns what SidecarConverter.convert makes of
 * it; any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return SidecarConverter.convert((SidecarDisplayFeature) object);
    }
}
