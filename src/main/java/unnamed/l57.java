package unnamed;

public final class l57 {
    public final StateValue l;

    public l57(StateValue l) {
        this.l = l;
    }
}
