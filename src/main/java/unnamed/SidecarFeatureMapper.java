package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

/**
 * Adapts SidecarConverter.convert to Function1; the argument must be a SidecarDisplayFeature.
 */
public final class SidecarFeatureMapper implements Function1 {
    @Override
    public Object invoke(Object obj) {
        return SidecarConverter.convert((SidecarDisplayFeature) obj);
    }
}
