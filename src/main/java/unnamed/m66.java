package unnamed;

public final class m66 {
    public final String name;

    public m66(String name) {
        this.name = name;
    }
}
