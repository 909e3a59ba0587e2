package unnamed;

public final class ModeContent {
}
