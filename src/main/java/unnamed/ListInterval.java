/*
 * All three fields are final and set only in the constructor; the class is not final, so
 * subclasses may extend it.
 */
package unnamed;

/** One interval of a lazy list under its short name: a, its first index; b, its size; c, its items' content. */
public class ListInterval {
    public final int a;
    public final int b;
    public final LazyInterval c;

    public ListInterval(int a, int b, LazyInterval c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
