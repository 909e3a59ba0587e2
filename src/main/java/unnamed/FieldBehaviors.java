package unnamed;

public final class FieldBehaviors {
}
