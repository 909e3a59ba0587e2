package unnamed;

public final class a74 {
}
