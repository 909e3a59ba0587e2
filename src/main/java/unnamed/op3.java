package unnamed;

/** A lazy list's item content under its short name: a, its intervals of items. */
public class op3 {
    public final IntervalList a;

    public op3(IntervalList a) {
        this.a = a;
    }
}
