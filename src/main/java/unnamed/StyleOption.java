package unnamed;

public interface StyleOption {
}
