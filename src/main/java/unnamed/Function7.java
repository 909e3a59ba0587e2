package unnamed;

public interface Function7 {
}
