package unnamed;

public final class SubmitDialogBinding {
}
