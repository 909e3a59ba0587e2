package unnamed;

public final class StandardFormController {
}
