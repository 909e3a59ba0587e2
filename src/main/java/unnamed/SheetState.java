package unnamed;

/**
 * Two roles (the merged-class way). As a setting: whether a payment method's terms show,
 * AUTOMATIC or NEVER (name() as an enum). As a bottom sheet's state: the flow of its content
 * state, the offset that animates it, whether it is expanded, and the job that runs it.
 */
public final class SheetState {
    public static final SheetState AUTOMATIC = new SheetState("AUTOMATIC");
    public static final SheetState NEVER = new SheetState("NEVER");

    private final String name;
    public StateFlow stateFlow;
    public Object offsetTrigger;
    public boolean expanded;
    public Object job;

    private SheetState(String name) {
        this.name = name;
    }

    /** A bottom sheet's state, starting from this content state, hidden. */
    public SheetState(StateFlow stateFlow, Object offsetTrigger, Object job) {
        this.name = "SHEET";
        this.stateFlow = stateFlow;
        this.offsetTrigger = offsetTrigger;
        this.job = job;
    }

    public String name() {
        return name;
    }

    public static SheetState valueOf(String name) {
        switch (name) {
            case "AUTOMATIC":
                return AUTOMATIC;
            case "NEVER":
                return NEVER;
            default:
                throw new IllegalArgumentException("No terms display " + name);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
