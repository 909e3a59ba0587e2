package unnamed;

public final class m66 {
}
