/*
 * An immutable holder whose scale is fixed at construction; ScaleDefaults builds one with 1.0.
 */
package unnamed;

// A scale animation's spec: its target scale.
public final class ScaleSpec {
    public final float scale;

    public ScaleSpec(float scale) {
        this.scale = scale;
    }
}
