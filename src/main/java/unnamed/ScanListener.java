package unnamed;

/** Told of scan events. */
public interface ScanListener {
}
