package unnamed;

public final class FormListener {
}
