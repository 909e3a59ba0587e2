package unnamed;

public final class ou0 {
}
