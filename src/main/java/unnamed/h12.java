package unnamed;

public interface h12 {
}
