package unnamed;

public interface LayerDrawScope {
}
