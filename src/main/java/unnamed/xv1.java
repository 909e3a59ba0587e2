package unnamed;

public final class xv1 {
}
