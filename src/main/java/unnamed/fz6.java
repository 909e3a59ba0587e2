package unnamed;

public interface fz6 {
}
