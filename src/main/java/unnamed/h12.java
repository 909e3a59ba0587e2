package unnamed;

/** A node that draws: Q draws into the content draw scope. */
public interface h12 {
    void Q(ContentDrawScope scope);
}
