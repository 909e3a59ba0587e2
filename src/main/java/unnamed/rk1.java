package unnamed;

/** The default key of a lazy list item that has none of its own: its index. */
public class rk1 {
    public final int index;

    public rk1(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rk1 && ((rk1) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ")";
    }
}
