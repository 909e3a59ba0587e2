package unnamed;

public final class rq5 {
}
