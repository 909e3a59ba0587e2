package unnamed;

// The dismiss event of a bottom sheet.
public final class f46 {
    public static final f46 o = new f46();

    private f46() {
    }
}
