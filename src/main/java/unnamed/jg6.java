package unnamed;

public final class jg6 {
}
