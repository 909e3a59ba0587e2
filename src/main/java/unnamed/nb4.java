package unnamed;

public interface nb4 {
}
