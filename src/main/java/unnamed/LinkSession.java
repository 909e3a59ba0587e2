package unnamed;

/** The Link account session a screen continues. */
public interface LinkSession {
}
