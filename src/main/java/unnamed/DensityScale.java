package unnamed;

public interface DensityScale {
}
