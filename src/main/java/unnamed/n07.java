package unnamed;

public interface n07 {
}
