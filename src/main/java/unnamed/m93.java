package unnamed;

public final class m93 {
}
