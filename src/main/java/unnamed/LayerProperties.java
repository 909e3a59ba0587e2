package unnamed;

public interface LayerProperties {
}
