/*
 * Fling constants computed once, at class load. scrollFriction is read from the platform.
 * decelerationRatio is ln 0.78 / ln 0.9, about 2.358, and decelerationOffset is that ratio minus
 * one, about 1.358.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final double decelerationRatio;
    public static final double decelerationOffset;
    // the same ratio under the name the fling calculator reads
    public static final double decelerationRate;

    static {
        decelerationRatio = Math.log(0.78) / Math.log(0.9);
        decelerationOffset = decelerationRatio - 1.0;
        decelerationRate = decelerationRatio;
    }
}
