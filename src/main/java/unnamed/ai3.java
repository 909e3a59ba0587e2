package unnamed;

/** A job; b tells whether it is still running. */
public interface ai3 {
    boolean b();
}
