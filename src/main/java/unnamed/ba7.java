package unnamed;

/** The unit value under its short name: the one result of a function that returns nothing. */
public final class ba7 {
    public static final ba7 a = new ba7();

    private ba7() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
