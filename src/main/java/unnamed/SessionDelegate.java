package unnamed;

/** The implementation a session controller forwards to; it is also the form's listener. */
public interface SessionDelegate extends FormListener {
}
