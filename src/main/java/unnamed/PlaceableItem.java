package unnamed;

/** A measured child ready to be placed. */
public class PlaceableItem extends Measured {
}
