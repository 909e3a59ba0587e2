/*
 * Wraps a zxing QR finder pattern as a ShapeBase point. It copies the position, module size and
 * sighting count at construction and keeps the original pattern for detection.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A finder pattern center found by the zxing finder: where it is, its module size and how often
 * it was seen (count). found is zxing's own pattern, for detecting the symbol it anchors.
 */
public final class FinderPattern extends ShapeBase {
    public final float estimatedModuleSize;
    public final int count;
    public final com.google.zxing.qrcode.detector.FinderPattern found;

    public FinderPattern(com.google.zxing.qrcode.detector.FinderPattern found) {
        super(found.getX(), found.getY());
        this.found = found;
        this.estimatedModuleSize = found.getEstimatedModuleSize();
        // The count is read only once here, so later changes to found are not reflected in it.
        this.count = countOf(found);
    }

    // zxing keeps the sighting count package-private; it is read through reflection.
    private static int countOf(com.google.zxing.qrcode.detector.FinderPattern found) {
        // Any reflection failure surfaces from the constructor as an unchecked
        // IllegalStateException rather than as a checked exception.
        try {
            Method getCount = com.google.zxing.qrcode.detector.FinderPattern.class.getDeclaredMethod("getCount");
            getCount.setAccessible(true);
            // The Integer result is unboxed here, which relies on getCount returning a non-null
            // int.
            return (Integer) getCount.invoke(found);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing finder pattern count unavailable", e);
        }
    }
}
