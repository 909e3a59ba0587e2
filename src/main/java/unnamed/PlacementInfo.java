package unnamed;

public interface PlacementInfo {
}
