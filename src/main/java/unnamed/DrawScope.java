package unnamed;

public interface DrawScope {
}
