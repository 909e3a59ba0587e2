package unnamed;

/** Holds the one or two values it was made with (a component, or a fetcher and its target). */
public class ResultHolder3 {
    public final Object first;
    public final Object second;

    public ResultHolder3(Object first) {
        this(first, null);
    }

    public ResultHolder3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
