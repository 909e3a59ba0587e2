package unnamed;

public interface JobParent {
}
