package unnamed;

public final class za5 {
}
