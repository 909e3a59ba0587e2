package unnamed;

import java.util.HashMap;

/** Composition locals provided at a point of the tree. */
public final class ProviderMap extends HashMap {
}
