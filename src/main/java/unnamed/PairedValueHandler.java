package unnamed;

// SKELETON
public class PairedValueHandler {
}
