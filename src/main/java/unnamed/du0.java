package unnamed;

public interface du0 {
}
