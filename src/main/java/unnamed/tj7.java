package unnamed;

// A fixed value, given on request.
public final class tj7 implements iq3 {
    public final Object value;

    public tj7(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }
}
