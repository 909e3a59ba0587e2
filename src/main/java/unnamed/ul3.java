package unnamed;

public final class ul3 {
}
