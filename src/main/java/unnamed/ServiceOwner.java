package unnamed;

// SKELETON
public class ServiceOwner {
}
