package unnamed;

/** An autocomplete's search state: n when no search runs, SearchRunning while one does. */
public class m93 {
    public static final m93 n = new m93();
}
