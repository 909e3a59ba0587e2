package unnamed;

public interface aq5 {
}
