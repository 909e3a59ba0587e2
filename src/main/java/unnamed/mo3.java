package unnamed;

public interface mo3 {
}
