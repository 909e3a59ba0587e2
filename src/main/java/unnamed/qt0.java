package unnamed;

/** ComposeUiNode under its short name: d is its companion, the holder of ComposeUiNodeSetters's setters. */
public final class qt0 {
    public static final qt0 d = new qt0();

    private qt0() {
    }
}
