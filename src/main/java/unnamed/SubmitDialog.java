package unnamed;

public final class SubmitDialog {
}
