package unnamed;

public final class qc3 {
}
