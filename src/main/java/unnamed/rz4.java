package unnamed;

public final class rz4 {
    public final String r;

    public rz4(String r) {
        this.r = r;
    }
}
