package unnamed;

public interface TypeScale {
}
