package unnamed;

// SKELETON
public class SoftwareId {
}
