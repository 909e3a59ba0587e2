package unnamed;

import java.util.ArrayList;

/** The output transformations of a text field, applied in order. */
public final class TransformList extends ArrayList {
}
