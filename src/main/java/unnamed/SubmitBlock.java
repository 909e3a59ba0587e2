package unnamed;

public final class SubmitBlock {
}
