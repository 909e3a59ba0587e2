package unnamed;

public final class tj7 {
}
