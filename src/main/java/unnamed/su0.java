package unnamed;

public interface su0 {
}
