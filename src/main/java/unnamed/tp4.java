package unnamed;

public final class tp4 {
}
