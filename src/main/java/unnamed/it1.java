package unnamed;

public interface it1 {
}
