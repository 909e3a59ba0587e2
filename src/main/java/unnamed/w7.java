package unnamed;

/** The source of an address form's configuration (e); null when none was given. */
public class w7 {
    public final g9 configuration;

    public w7(g9 configuration) {
        this.configuration = configuration;
    }

    public final g9 e() {
        return this.configuration;
    }
}
