package unnamed;

public final class ex5 {
}
