package unnamed;

// Polymorphic serial kinds.
public final class lh5 {
    public static final lh5 o = new lh5("OPEN");

    public final String name;

    private lh5(String name) {
        this.name = name;
    }
}
