package unnamed;

public interface Measured {
}
