package unnamed;

public final class OwnerBase {
}
