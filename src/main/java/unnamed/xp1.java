package unnamed;

public final class xp1 {
}
