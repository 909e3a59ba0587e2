package unnamed;

public interface PositioningScope {
}
