package unnamed;

public final class ml5 {
}
