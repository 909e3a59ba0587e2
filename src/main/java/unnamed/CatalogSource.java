package unnamed;

/** Where a catalog (node list) is loaded from; a loader remembers the source of its catalog. */
public interface CatalogSource {
}
