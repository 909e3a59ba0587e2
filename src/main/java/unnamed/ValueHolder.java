package unnamed;

/**
 * Holds one Content value, fixed at construction. Used as a state holder it keeps the current
 * state instead (value()/getValue()); kind tells a module holder's part apart.
 */
public final class ValueHolder {
    public final Content value;
    public int kind;
    public volatile Object state;

    public ValueHolder(Content value) {
        this.value = value;
    }

    public ValueHolder(int kind) {
        this.value = null;
        this.kind = kind;
    }

    public ValueHolder(Object state, int kind) {
        this.value = null;
        this.state = state;
        this.kind = kind;
    }

    public Object value() {
        return state;
    }

    public Object getValue() {
        return state;
    }
}
