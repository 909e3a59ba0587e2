package unnamed;

public final class br2 {
}
