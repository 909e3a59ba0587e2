package unnamed;

public interface StyleConfig {
}
