package unnamed;

/** A fixed on or off state. */
public final class ToggleState {
    public final boolean value;

    public ToggleState(boolean value) {
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
