package unnamed;

public interface qm3 {
}
