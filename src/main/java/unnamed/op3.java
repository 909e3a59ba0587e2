package unnamed;

public interface op3 {
}
