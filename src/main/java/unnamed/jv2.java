package unnamed;

public interface jv2 {
}
