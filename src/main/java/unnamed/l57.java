package unnamed;

public final class l57 {
}
