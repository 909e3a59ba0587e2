package unnamed;

public final class yf6 {
}
