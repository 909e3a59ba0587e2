package unnamed;

public final class rp4 {
}
