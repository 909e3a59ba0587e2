package unnamed;

public final class ke5 {
}
