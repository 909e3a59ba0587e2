package unnamed;

/** The source a loading indicator reads: whether it is loading (a), and the job that feeds it (i). */
public class LoadingSource {
    public boolean a;
    public Object i;
}
