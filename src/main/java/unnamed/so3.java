package unnamed;

public interface so3 {
}
