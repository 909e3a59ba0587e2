package unnamed;

// Holds one object.
public final class gb3 {
    public Object o;

    public gb3(Object o) {
        this.o = o;
    }
}
