package unnamed;

public interface tf3 {
}
