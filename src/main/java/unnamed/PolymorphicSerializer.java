/*
 * Wraps one im0 value given at construction.
 */
package unnamed;

public final class PolymorphicSerializer {
    public final im0 a;

    public PolymorphicSerializer(im0 a) {
        this.a = a;
    }
}
