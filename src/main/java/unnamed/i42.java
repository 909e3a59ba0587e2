package unnamed;

// A spring's mass state: position a, velocity b.
public final class i42 {
    public float a;
    public float b;
}
