package unnamed;

public final class of7 {
}
