package unnamed;

// SKELETON
public class InstanceProvider {
}
