package unnamed;

/** A lazy list's state under its short name: r holds its pinned items (kept composed while off screen). */
public class yp3 {
    public final java.util.List r = new java.util.ArrayList();
}
