package unnamed;

// Kotlin's Unit under its short name: the one value of a call that returns nothing.
public final class ba7 {
    public static final ba7 a = new ba7();

    private ba7() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
