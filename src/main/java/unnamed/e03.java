package unnamed;

public interface e03 {
}
