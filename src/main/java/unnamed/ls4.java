package unnamed;

// The keys node bounds are read under.
public final class ls4 {
    public static final Object a = "bounds";

    private ls4() {
    }
}
