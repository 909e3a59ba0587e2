package unnamed;

public final class Logger3 {
}
