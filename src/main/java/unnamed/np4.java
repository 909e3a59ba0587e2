package unnamed;

/**
 * A job that can be cancelled (e).
 */
public interface np4 {
    void e();
}
