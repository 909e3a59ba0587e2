package unnamed;

public final class ActionContent {
}
