/*
 * A mutable pair of floats with public fields, updated in place rather than copied.
 */
package unnamed;

// A spring's mass state: position a, velocity b.
public final class MassState {
    public float a;
    public float b;
}
