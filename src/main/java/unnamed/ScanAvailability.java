package unnamed;

/**
 * Whether card scanning can be offered.
 */
public class ScanAvailability {
}
