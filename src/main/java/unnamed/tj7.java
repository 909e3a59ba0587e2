package unnamed;

// A fixed value, given on request.
public final class tj7 implements OnDemandValue {
    public final Object value;

    public tj7(Object value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        return this.value;
    }
}
