package unnamed;

/** The animation of one item of a lazy layout: its layer and final offset (x, y ints packed high and low). */
public final class mo3 {
    public e03 l;
    public long k;
}
