package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface ScreenLayer {
    int getHeight();
    int getWidth();
    /**
     * Returns null by default, so implementations without a callback need not override it.
     */
    default Function1 getCallback() { return null; }
    Map getAttributes();

    /** the alignment lines, under the name line lookups use */
    default Map values() {
        return getAttributes();
    }
    void dismiss();
}
