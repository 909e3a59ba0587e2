package unnamed;

/** Whether a screen shows its loading state. */
public final class LoadingIndicatorKt {
    private LoadingIndicatorKt() {
    }

    // A selection with nothing chosen yet is still loading.
    public static boolean isLoading(Selection selection) {
        return selection == null || selection.item == null;
    }
}
