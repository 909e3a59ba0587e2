package unnamed;

public final class ul3 {
    public final Object o;

    public ul3(Object o) {
        this.o = o;
    }
}
