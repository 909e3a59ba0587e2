package unnamed;

/** The same-as-billing checkbox is shown, checked or not. */
public final class ya3 {
    public final boolean checked;

    public ya3(boolean checked) {
        this.checked = checked;
    }
}
