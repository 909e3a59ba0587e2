package unnamed;

public final class qp1 {
}
