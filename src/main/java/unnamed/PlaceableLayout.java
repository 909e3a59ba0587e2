package unnamed;

public class PlaceableLayout {
}
