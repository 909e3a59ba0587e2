package unnamed;

// SKELETON
public interface DeviceSupport {
}
