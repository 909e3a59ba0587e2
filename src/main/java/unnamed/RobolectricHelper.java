package unnamed;

// SKELETON
public class RobolectricHelper {
}
