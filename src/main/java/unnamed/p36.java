package unnamed;

public final class p36 {
}
