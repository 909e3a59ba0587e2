package unnamed;

public final class i65 {
}
