package unnamed;

/**
 * How an embedded payment sheet closed; n is "dismissed by the user".
 */
public final class j82 {
    public static final j82 n = new j82("dismissed");

    public final String name;

    public j82(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
